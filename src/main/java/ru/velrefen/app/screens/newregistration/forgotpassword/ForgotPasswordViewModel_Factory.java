/*
 * Builds ForgotPasswordViewModel objects for Dagger, handing each one the login model obtained
 * from the stored provider.
 */
package ru.velrefen.app.screens.newregistration.forgotpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public ForgotPasswordViewModel_Factory(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Nothing is cached here; each call reads the provider and constructs a new view model.
    return newInstance(loginModelProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new ForgotPasswordViewModel_Factory(loginModelProvider);
  }

  /**
   * Usable without a provider when a login model is already at hand.
   */
  public static ForgotPasswordViewModel newInstance(LoginModelOperations loginModel) {
    return new ForgotPasswordViewModel(loginModel);
  }
}
