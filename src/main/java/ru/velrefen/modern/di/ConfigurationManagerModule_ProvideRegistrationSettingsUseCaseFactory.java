/*
 * Builds the AuthSettingsUseCase binding from an AuthSettingsRepository and an AppSettingsManager
 * through ConfigurationManagerModule. The constructor, or create(), stores the module and two
 * providers. get() resolves both providers and hands the values to the static method, which calls
 * the module and rejects a null result.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.repository.settings.AuthSettingsRepository;
import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager;
import ru.velrefen.modern.domain.usecase.configuration.AuthSettingsUseCase;

/**
 * Dagger's factory for ConfigurationManagerModule.provideRegistrationSettingsUseCase: each get() asks the module again.
 */
public final class ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory implements Factory<AuthSettingsUseCase> {
  private final ConfigurationManagerModule module;

  private final Provider<AuthSettingsRepository> repositoryProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory(ConfigurationManagerModule module, Provider<AuthSettingsRepository> repositoryProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public AuthSettingsUseCase get() {
    // Java evaluates arguments left to right, so the repository is obtained before the settings
    // manager. An exception from either provider propagates before the module is called.
    return provideRegistrationSettingsUseCase(module, repositoryProvider.get(), appSettingsManagerProvider.get());
  }

  public static ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory create(ConfigurationManagerModule module, Provider<AuthSettingsRepository> repositoryProvider, Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory(module, repositoryProvider, appSettingsManagerProvider);
  }

  public static AuthSettingsUseCase provideRegistrationSettingsUseCase(ConfigurationManagerModule instance, AuthSettingsRepository repository, AppSettingsManager appSettingsManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationSettingsUseCase(repository, appSettingsManager));
  }
}
