/*
 * Dagger's factory for provideConfigurationManager. It holds the module plus one provider each for
 * the two use cases and AppSettingsManager. Every get() resolves all three before the module
 * builds a new ConfigurationManager. Any sharing that @Singleton asks for is applied outside this
 * class, and resolving a use case provider may in turn build its repository.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager;
import ru.velrefen.modern.domain.usecase.configuration.AuthSettingsUseCase;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;
import ru.velrefen.modern.domain.usecase.configuration.TogglesUseCase;

/**
 * Dagger's factory for ConfigurationManagerModule.provideConfigurationManager: each get() asks the module again.
 */
public final class ConfigurationManagerModule_ProvideConfigurationManagerFactory implements Factory<ConfigurationManager> {
  /**
   * A class module, so its instance is kept and handed to the static method.
   */
  private final ConfigurationManagerModule module;

  /**
   * Holds a Provider rather than an instance, so the use case is fetched only at get().
   */
  private final Provider<AuthSettingsUseCase> authSettingsUseCaseProvider;

  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public ConfigurationManagerModule_ProvideConfigurationManagerFactory(ConfigurationManagerModule module, Provider<AuthSettingsUseCase> authSettingsUseCaseProvider, Provider<TogglesUseCase> togglesUseCaseProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.module = module;
    this.authSettingsUseCaseProvider = authSettingsUseCaseProvider;
    this.togglesUseCaseProvider = togglesUseCaseProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public ConfigurationManager get() {
    // Providers resolve in parameter order: the auth settings use case, the toggles use case, then
    // AppSettingsManager.
    return provideConfigurationManager(module, authSettingsUseCaseProvider.get(), togglesUseCaseProvider.get(), appSettingsManagerProvider.get());
  }

  /**
   * Only stores the providers, so creating the factory builds nothing.
   */
  public static ConfigurationManagerModule_ProvideConfigurationManagerFactory create(ConfigurationManagerModule module, Provider<AuthSettingsUseCase> authSettingsUseCaseProvider, Provider<TogglesUseCase> togglesUseCaseProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new ConfigurationManagerModule_ProvideConfigurationManagerFactory(module, authSettingsUseCaseProvider, togglesUseCaseProvider, appSettingsManagerProvider);
  }

  public static ConfigurationManager provideConfigurationManager(ConfigurationManagerModule instance, AuthSettingsUseCase authSettingsUseCase, TogglesUseCase togglesUseCase, AppSettingsManager appSettingsManager) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationManager(authSettingsUseCase, togglesUseCase, appSettingsManager));
  }
}
