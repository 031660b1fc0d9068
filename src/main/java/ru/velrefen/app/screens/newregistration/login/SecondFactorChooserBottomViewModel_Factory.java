/*
 * Lets Dagger produce SecondFactorChooserBottomViewModel objects, passing each one the
 * LoginModelOperations obtained from the one provider this factory stores.
 */
package ru.velrefen.app.screens.newregistration.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class SecondFactorChooserBottomViewModel_Factory implements Factory<SecondFactorChooserBottomViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public SecondFactorChooserBottomViewModel_Factory(
      Provider<LoginModelOperations> loginModelProvider) {
    // A null provider is accepted here and only surfaces as a NullPointerException on the first
    // get().
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public SecondFactorChooserBottomViewModel get() {
    // Each request does one provider lookup and one constructor call, and nothing is memoized.
    return newInstance(loginModelProvider.get());
  }

  public static SecondFactorChooserBottomViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new SecondFactorChooserBottomViewModel_Factory(loginModelProvider);
  }

  public static SecondFactorChooserBottomViewModel newInstance(LoginModelOperations loginModel) {
    return new SecondFactorChooserBottomViewModel(loginModel);
  }
}
