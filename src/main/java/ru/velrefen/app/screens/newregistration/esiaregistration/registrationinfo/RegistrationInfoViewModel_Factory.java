/*
 * Produces RegistrationInfoViewModel objects for Dagger, each built from a login model taken from
 * the stored provider when get is called.
 */
package ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class RegistrationInfoViewModel_Factory implements Factory<RegistrationInfoViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public RegistrationInfoViewModel_Factory(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public RegistrationInfoViewModel get() {
    // The provider is asked on every call, and a new view model is built each time.
    return newInstance(loginModelProvider.get());
  }

  public static RegistrationInfoViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new RegistrationInfoViewModel_Factory(loginModelProvider);
  }

  /**
   * Builds the view model directly from an existing login model.
   */
  public static RegistrationInfoViewModel newInstance(LoginModelOperations loginModel) {
    return new RegistrationInfoViewModel(loginModel);
  }
}
