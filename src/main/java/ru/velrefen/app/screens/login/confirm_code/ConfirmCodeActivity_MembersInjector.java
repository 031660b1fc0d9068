/*
 * Dagger members injector for ConfirmCodeActivity: it fills the activity's login model and
 * configuration manager fields from their providers.
 */
package ru.velrefen.app.screens.login.confirm_code;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

public final class ConfirmCodeActivity_MembersInjector implements MembersInjector<ConfirmCodeActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  public ConfirmCodeActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.loginModelProvider = loginModelProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Factory that wraps both providers in a new injector, in the constructor's argument order.
   */
  public static MembersInjector<ConfirmCodeActivity> create(
      Provider<LoginModelOperations> loginModelProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new ConfirmCodeActivity_MembersInjector(loginModelProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmCodeActivity instance) {
    // Each injection asks its provider for a value, first the login model and then the
    // configuration manager.
    injectLoginModel(instance, loginModelProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectLoginModel(ConfirmCodeActivity instance,
      LoginModelOperations loginModel) {
    // Writes the package-visible field directly, so it must keep at least package access.
    instance.loginModel = loginModel;
  }

  public static void injectConfigManager(ConfirmCodeActivity instance,
      ConfigurationManager configManager) {
    // Assigns the configuration manager the same way, with no check on the value.
    instance.configManager = configManager;
  }
}
