/*
 * Builds PhoneViewModel objects for Dagger from three stored providers (an
 * AppVersionRepositoryImpl, a ConfigurationManager and a LoginModelOperations) and resolves all
 * three on every get().
 */
package ru.velrefen.app.screens.newregistration.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.data.repository.version_app.AppVersionRepositoryImpl;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

public final class PhoneViewModel_Factory implements Factory<PhoneViewModel> {
  /**
   * Typed to the implementation class, so the graph must provide AppVersionRepositoryImpl or a
   * subclass of it, not only an interface binding.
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
    // Java evaluates arguments left to right, so the providers are queried version repository
    // first, then configuration, then login model; an exception from one of them stops the later
    // lookups.
    return newInstance(appVersionRepositoryImplProvider.get(), configManagerProvider.get(), loginModelProvider.get());
  }

  public static PhoneViewModel_Factory create(
      Provider<AppVersionRepositoryImpl> appVersionRepositoryImplProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new PhoneViewModel_Factory(appVersionRepositoryImplProvider, configManagerProvider, loginModelProvider);
  }

  public static PhoneViewModel newInstance(AppVersionRepositoryImpl appVersionRepositoryImpl,
      ConfigurationManager configManager, LoginModelOperations loginModel) {
    // Arguments reach the PhoneViewModel constructor in the same order the providers were given:
    // repository, configuration manager, login model.
    return new PhoneViewModel(appVersionRepositoryImpl, configManager, loginModel);
  }
}
