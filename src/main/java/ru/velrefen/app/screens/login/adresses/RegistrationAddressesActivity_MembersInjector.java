/*
 * Fills an activity's configuration manager and login model from two Providers, asking each for an
 * instance every time injectMembers runs. The static inject methods assign the fields directly, so
 * those fields must stay non-private in this package. create and the constructor only store the
 * providers.
 */
package ru.velrefen.app.screens.login.adresses;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

public final class RegistrationAddressesActivity_MembersInjector implements MembersInjector<RegistrationAddressesActivity> {
  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public RegistrationAddressesActivity_MembersInjector(
      Provider<ConfigurationManager> configManagerProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.configManagerProvider = configManagerProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RegistrationAddressesActivity> create(
      Provider<ConfigurationManager> configManagerProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new RegistrationAddressesActivity_MembersInjector(configManagerProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(RegistrationAddressesActivity instance) {
    // Configuration manager is set first, then the login model; neither call depends on the other.
    injectConfigManager(instance, configManagerProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectConfigManager(RegistrationAddressesActivity instance,
      ConfigurationManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectLoginModel(RegistrationAddressesActivity instance,
      LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
