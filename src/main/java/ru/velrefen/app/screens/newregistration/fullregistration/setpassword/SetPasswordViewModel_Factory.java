/*
 * Implements Dagger's Factory for SetPasswordViewModel by resolving a LoginModelOperations from
 * its provider and passing it to the view model's constructor.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.setpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class SetPasswordViewModel_Factory implements Factory<SetPasswordViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public SetPasswordViewModel_Factory(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public SetPasswordViewModel get() {
    // Every call produces a fresh SetPasswordViewModel; whether the LoginModelOperations is shared
    // between them depends on how the provider was bound.
    return newInstance(loginModelProvider.get());
  }

  public static SetPasswordViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new SetPasswordViewModel_Factory(loginModelProvider);
  }

  public static SetPasswordViewModel newInstance(LoginModelOperations loginModel) {
    return new SetPasswordViewModel(loginModel);
  }
}
