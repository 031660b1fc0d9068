/*
 * Supplies TogglesUseCase by wrapping a TogglesRepository through
 * ConfigurationManagerModule.provideTogglesUseCase. The repository comes from repositoryProvider,
 * which is resolved only when get() runs, so creating this factory does no work of its own.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.repository.toggles.TogglesRepository;
import ru.velrefen.modern.domain.usecase.configuration.TogglesUseCase;

/**
 * Dagger's factory for ConfigurationManagerModule.provideTogglesUseCase: each get() asks the module again.
 */
public final class ConfigurationManagerModule_ProvideTogglesUseCaseFactory implements Factory<TogglesUseCase> {
  private final ConfigurationManagerModule module;

  private final Provider<TogglesRepository> repositoryProvider;

  public ConfigurationManagerModule_ProvideTogglesUseCaseFactory(ConfigurationManagerModule module, Provider<TogglesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TogglesUseCase get() {
    // Goes through the static method, so factory calls and direct static calls share the same null
    // check.
    return provideTogglesUseCase(module, repositoryProvider.get());
  }

  public static ConfigurationManagerModule_ProvideTogglesUseCaseFactory create(ConfigurationManagerModule module, Provider<TogglesRepository> repositoryProvider) {
    return new ConfigurationManagerModule_ProvideTogglesUseCaseFactory(module, repositoryProvider);
  }

  public static TogglesUseCase provideTogglesUseCase(ConfigurationManagerModule instance, TogglesRepository repository) {
    // Throws NullPointerException if the module returns null, so the use case handed out is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTogglesUseCase(repository));
  }
}
