/*
 * Gives Dagger a way to build ConfirmSecondFactorCodeViewModel instances, each constructed with
 * the LoginModelOperations supplied by the provider held since construction.
 */
package ru.velrefen.app.screens.newregistration.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class ConfirmSecondFactorCodeViewModel_Factory implements Factory<ConfirmSecondFactorCodeViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public ConfirmSecondFactorCodeViewModel_Factory(
      Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public ConfirmSecondFactorCodeViewModel get() {
    // Delegates to newInstance so the provider path and direct construction share one constructor
    // call; each invocation returns a new object.
    return newInstance(loginModelProvider.get());
  }

  public static ConfirmSecondFactorCodeViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new ConfirmSecondFactorCodeViewModel_Factory(loginModelProvider);
  }

  public static ConfirmSecondFactorCodeViewModel newInstance(LoginModelOperations loginModel) {
    // Usable without any provider when a LoginModelOperations is already at hand.
    return new ConfirmSecondFactorCodeViewModel(loginModel);
  }
}
