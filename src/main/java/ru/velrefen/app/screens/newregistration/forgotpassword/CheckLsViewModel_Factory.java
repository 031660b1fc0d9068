/*
 * Supplies CheckLsViewModel objects to Dagger; get fetches a login model from the provider and
 * passes it to newInstance.
 */
package ru.velrefen.app.screens.newregistration.forgotpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class CheckLsViewModel_Factory implements Factory<CheckLsViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public CheckLsViewModel_Factory(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public CheckLsViewModel get() {
    // Returns a separate instance per call, as newInstance always constructs a new one.
    return newInstance(loginModelProvider.get());
  }

  /**
   * Static alternative to the constructor for building the factory.
   */
  public static CheckLsViewModel_Factory create(Provider<LoginModelOperations> loginModelProvider) {
    return new CheckLsViewModel_Factory(loginModelProvider);
  }

  public static CheckLsViewModel newInstance(LoginModelOperations loginModel) {
    return new CheckLsViewModel(loginModel);
  }
}
