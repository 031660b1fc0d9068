/*
 * Creates YourAddressViewModel objects for Dagger, handing each view model whatever
 * LoginModelOperations its provider yields at request time.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.youraddress;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class YourAddressViewModel_Factory implements Factory<YourAddressViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public YourAddressViewModel_Factory(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public YourAddressViewModel get() {
    // The provider is read lazily, at each get() rather than when the factory is built, so the
    // factory can exist before the dependency is resolved.
    return newInstance(loginModelProvider.get());
  }

  public static YourAddressViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new YourAddressViewModel_Factory(loginModelProvider);
  }

  public static YourAddressViewModel newInstance(LoginModelOperations loginModel) {
    return new YourAddressViewModel(loginModel);
  }
}
