/*
 * Produces RegistrationInfoViewModel objects on demand for Dagger, feeding each one the
 * LoginModelOperations value returned by the stored provider.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class RegistrationInfoViewModel_Factory implements Factory<RegistrationInfoViewModel> {
  /**
   * The provider is not checked for null here; a null one only fails, with NullPointerException,
   * when get() dereferences it.
   */
  private final Provider<LoginModelOperations> loginModelProvider;

  public RegistrationInfoViewModel_Factory(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public RegistrationInfoViewModel get() {
    return newInstance(loginModelProvider.get());
  }

  public static RegistrationInfoViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new RegistrationInfoViewModel_Factory(loginModelProvider);
  }

  public static RegistrationInfoViewModel newInstance(LoginModelOperations loginModel) {
    // Direct construction path that skips the provider and is shared by get().
    return new RegistrationInfoViewModel(loginModel);
  }
}
