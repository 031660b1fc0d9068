/*
 * Supplies the TogglesRepository binding by passing the network API interface to
 * ConfigurationManagerModule.provideTogglesRepository. The APIMethodsNew provider is resolved only
 * inside get(), so the API object is not fetched until a repository is requested.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.data.repository.toggles.TogglesRepository;

/**
 * Dagger's factory for ConfigurationManagerModule.provideTogglesRepository: each get() asks the module again.
 */
public final class ConfigurationManagerModule_ProvideTogglesRepositoryFactory implements Factory<TogglesRepository> {
  private final ConfigurationManagerModule module;

  private final Provider<APIMethodsNew> apiProvider;

  public ConfigurationManagerModule_ProvideTogglesRepositoryFactory(ConfigurationManagerModule module, Provider<APIMethodsNew> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TogglesRepository get() {
    // The API is requested from apiProvider on every call, so whether repositories share one API
    // object depends on how that provider is scoped.
    return provideTogglesRepository(module, apiProvider.get());
  }

  public static ConfigurationManagerModule_ProvideTogglesRepositoryFactory create(ConfigurationManagerModule module, Provider<APIMethodsNew> apiProvider) {
    return new ConfigurationManagerModule_ProvideTogglesRepositoryFactory(module, apiProvider);
  }

  public static TogglesRepository provideTogglesRepository(ConfigurationManagerModule instance, APIMethodsNew api) {
    // A null from the module becomes a NullPointerException here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideTogglesRepository(api));
  }
}
