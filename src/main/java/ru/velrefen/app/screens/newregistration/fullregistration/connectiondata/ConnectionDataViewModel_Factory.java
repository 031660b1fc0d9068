/*
 * Builds ConnectionDataViewModel objects for Dagger, each given the login model returned by the
 * held provider at the time get runs.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.connectiondata;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class ConnectionDataViewModel_Factory implements Factory<ConnectionDataViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public ConnectionDataViewModel_Factory(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public ConnectionDataViewModel get() {
    // The provider read and the construction happen on every call, so each result is a new object.
    return newInstance(loginModelProvider.get());
  }

  public static ConnectionDataViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new ConnectionDataViewModel_Factory(loginModelProvider);
  }

  /**
   * Direct construction path from an existing login model.
   */
  public static ConnectionDataViewModel newInstance(LoginModelOperations loginModel) {
    return new ConnectionDataViewModel(loginModel);
  }
}
