/*
 * Supplies CityAddressChooserViewModel objects to Dagger; the single dependency, a login model, is
 * read from the provider at each get call.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.addresses;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class CityAddressChooserViewModel_Factory implements Factory<CityAddressChooserViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public CityAddressChooserViewModel_Factory(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public CityAddressChooserViewModel get() {
    // No instance is kept, so two calls give two separate view models.
    return newInstance(loginModelProvider.get());
  }

  public static CityAddressChooserViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider) {
    // create and the constructor are interchangeable ways to build the factory.
    return new CityAddressChooserViewModel_Factory(loginModelProvider);
  }

  public static CityAddressChooserViewModel newInstance(LoginModelOperations loginModel) {
    return new CityAddressChooserViewModel(loginModel);
  }
}
