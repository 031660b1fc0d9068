/*
 * Dagger members injector for LoginActivity. It holds one provider per injected field. On
 * injectMembers it asks each provider for an instance and assigns it straight to the activity's
 * loginModel and configManager fields.
 */
package ru.velrefen.app.screens.login.login;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  public LoginActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.loginModelProvider = loginModelProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginModelOperations> loginModelProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new LoginActivity_MembersInjector(loginModelProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Sets the login model first, then the config manager. Each provider's get is called once per
    // injectMembers call.
    injectLoginModel(instance, loginModelProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector. It writes the field
   * directly, so that field cannot be private.
   */
  public static void injectLoginModel(LoginActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectConfigManager(LoginActivity instance,
      ConfigurationManager configManager) {
    instance.configManager = configManager;
  }
}
