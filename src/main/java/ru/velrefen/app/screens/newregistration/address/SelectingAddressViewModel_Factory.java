/*
 * Builds SelectingAddressViewModel instances for Dagger from a configuration manager and a login
 * model. Each get call fetches both dependencies from their providers and passes them to
 * newInstance, which calls the view model's constructor in that order.
 */
package ru.velrefen.app.screens.newregistration.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

public final class SelectingAddressViewModel_Factory implements Factory<SelectingAddressViewModel> {
  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public SelectingAddressViewModel_Factory(Provider<ConfigurationManager> configManagerProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.configManagerProvider = configManagerProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public SelectingAddressViewModel get() {
    // A fresh view model comes back on every call, since newInstance always uses new.
    return newInstance(configManagerProvider.get(), loginModelProvider.get());
  }

  public static SelectingAddressViewModel_Factory create(
      Provider<ConfigurationManager> configManagerProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new SelectingAddressViewModel_Factory(configManagerProvider, loginModelProvider);
  }

  /**
   * Argument order must match the constructor: configuration first, login second.
   */
  public static SelectingAddressViewModel newInstance(ConfigurationManager configManager,
      LoginModelOperations loginModel) {
    return new SelectingAddressViewModel(configManager, loginModel);
  }
}
