/*
 * Creates PhoneViewModel objects for Dagger from an app-version repository, a configuration
 * manager and a login model. get reads each provider once and forwards the three values to
 * newInstance, which calls the constructor; create wraps the providers in a new factory.
 */
package ru.velrefen.app.screens.newregistration.esiaregistration.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.data.repository.version_app.AppVersionRepositoryImpl;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

public final class PhoneViewModel_Factory implements Factory<PhoneViewModel> {
  /**
   * Typed to the concrete AppVersionRepositoryImpl rather than an interface, so the binding must
   * supply that class.
   */
  private final Provider<AppVersionRepositoryImpl> appVersionRepositoryImplProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public PhoneViewModel_Factory(Provider<AppVersionRepositoryImpl> appVersionRepositoryImplProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.appVersionRepositoryImplProvider = appVersionRepositoryImplProvider;
    this.configManagerProvider = configManagerProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public PhoneViewModel get() {
    // No caching: every get call asks all three providers again and returns a distinct view model.
    return newInstance(appVersionRepositoryImplProvider.get(), configManagerProvider.get(), loginModelProvider.get());
  }

  public static PhoneViewModel_Factory create(
      Provider<AppVersionRepositoryImpl> appVersionRepositoryImplProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new PhoneViewModel_Factory(appVersionRepositoryImplProvider, configManagerProvider, loginModelProvider);
  }

  /**
   * Parameter order mirrors the PhoneViewModel constructor; the three types differ, so a mismatch
   * fails to compile.
   */
  public static PhoneViewModel newInstance(AppVersionRepositoryImpl appVersionRepositoryImpl,
      ConfigurationManager configManager, LoginModelOperations loginModel) {
    return new PhoneViewModel(appVersionRepositoryImpl, configManager, loginModel);
  }
}
