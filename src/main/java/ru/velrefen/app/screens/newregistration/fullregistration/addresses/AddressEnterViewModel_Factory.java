/*
 * Creates AddressEnterViewModel objects for Dagger from a login model supplied by the held
 * provider.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.addresses;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class AddressEnterViewModel_Factory implements Factory<AddressEnterViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public AddressEnterViewModel_Factory(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public AddressEnterViewModel get() {
    // Each call asks the provider again and returns a newly constructed view model.
    return newInstance(loginModelProvider.get());
  }

  public static AddressEnterViewModel_Factory create(
      Provider<LoginModelOperations> loginModelProvider) {
    return new AddressEnterViewModel_Factory(loginModelProvider);
  }

  /**
   * Static, so a view model can be built from a login model without a factory.
   */
  public static AddressEnterViewModel newInstance(LoginModelOperations loginModel) {
    return new AddressEnterViewModel(loginModel);
  }
}
