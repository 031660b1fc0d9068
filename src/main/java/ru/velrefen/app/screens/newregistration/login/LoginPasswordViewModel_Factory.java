/*
 * Supplies LoginPasswordViewModel instances to Dagger, each built around the LoginModelOperations
 * the stored provider returns when get() runs.
 */
package ru.velrefen.app.screens.newregistration.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class LoginPasswordViewModel_Factory implements Factory<LoginPasswordViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public LoginPasswordViewModel_Factory(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public LoginPasswordViewModel get() {
    // If the provider's get() throws, the exception propagates and no view model is created.
    return newInstance(loginModelProvider.get());
  }

  public static LoginPasswordViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new LoginPasswordViewModel_Factory(loginModelProvider);
  }

  public static LoginPasswordViewModel newInstance(LoginModelOperations loginModel) {
    // Shared construction step, also callable with a LoginModelOperations obtained elsewhere.
    return new LoginPasswordViewModel(loginModel);
  }
}
