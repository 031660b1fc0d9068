/*
 * Dagger's factory for provideRegistrationSettingsRepository, which builds an
 * AuthSettingsRepository. It holds the module and providers for RouterApi, APIMethodsNew and
 * AppSettingsManager. Each get() resolves all three and the module builds a new repository, so
 * sharing one depends on the @Singleton scope being applied outside this class.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.data.network.RouterApi;
import ru.velrefen.modern.data.repository.settings.AuthSettingsRepository;
import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager;

/**
 * Dagger's factory for ConfigurationManagerModule.provideRegistrationSettingsRepository: each get() asks the module again.
 */
public final class ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory implements Factory<AuthSettingsRepository> {
  /**
   * The module is a class, so this instance is required and passed to the static method.
   */
  private final ConfigurationManagerModule module;

  private final Provider<RouterApi> routerApiProvider;

  private final Provider<APIMethodsNew> apiProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory(ConfigurationManagerModule module, Provider<RouterApi> routerApiProvider, Provider<APIMethodsNew> apiProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.module = module;
    this.routerApiProvider = routerApiProvider;
    this.apiProvider = apiProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public AuthSettingsRepository get() {
    // Providers resolve in parameter order: RouterApi, APIMethodsNew, then AppSettingsManager.
    return provideRegistrationSettingsRepository(module, routerApiProvider.get(), apiProvider.get(), appSettingsManagerProvider.get());
  }

  public static ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory create(ConfigurationManagerModule module, Provider<RouterApi> routerApiProvider, Provider<APIMethodsNew> apiProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
    // Creates the factory only; no dependency is resolved until get().
    return new ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory(module, routerApiProvider, apiProvider, appSettingsManagerProvider);
  }

  public static AuthSettingsRepository provideRegistrationSettingsRepository(ConfigurationManagerModule instance, RouterApi routerApi, APIMethodsNew api, AppSettingsManager appSettingsManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationSettingsRepository(routerApi, api, appSettingsManager));
  }
}
