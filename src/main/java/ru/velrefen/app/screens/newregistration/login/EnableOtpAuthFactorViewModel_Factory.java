/*
 * Builds EnableOtpAuthFactorViewModel objects under Dagger's Factory contract from a single
 * LoginModelOperations provider.
 */
package ru.velrefen.app.screens.newregistration.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class EnableOtpAuthFactorViewModel_Factory implements Factory<EnableOtpAuthFactorViewModel> {
  /**
   * Held for the factory's lifetime and queried once per get().
   */
  private final Provider<LoginModelOperations> loginModelProvider;

  public EnableOtpAuthFactorViewModel_Factory(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public EnableOtpAuthFactorViewModel get() {
    // Returns a distinct view model each time; the factory keeps no state besides the provider.
    return newInstance(loginModelProvider.get());
  }

  public static EnableOtpAuthFactorViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider) {
    // Static alternative to the constructor with the same effect.
    return new EnableOtpAuthFactorViewModel_Factory(loginModelProvider);
  }

  public static EnableOtpAuthFactorViewModel newInstance(LoginModelOperations loginModel) {
    return new EnableOtpAuthFactorViewModel(loginModel);
  }
}
