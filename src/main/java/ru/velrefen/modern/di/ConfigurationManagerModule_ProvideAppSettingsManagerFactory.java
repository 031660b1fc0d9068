/*
 * Dagger's factory for provideAppSettingsManager, holding only the module. The module builds a new
 * AppSettingsManager on each call, so separate get() calls yield separate instances unless the
 * component applies @Singleton around this factory.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager;

/**
 * Dagger's factory for ConfigurationManagerModule.provideAppSettingsManager: each get() asks the module again.
 */
public final class ConfigurationManagerModule_ProvideAppSettingsManagerFactory implements Factory<AppSettingsManager> {
  private final ConfigurationManagerModule module;

  /**
   * Stores the module; nothing is built until get().
   */
  public ConfigurationManagerModule_ProvideAppSettingsManagerFactory(ConfigurationManagerModule module) {
    this.module = module;
  }

  @Override
  public AppSettingsManager get() {
    return provideAppSettingsManager(module);
  }

  public static ConfigurationManagerModule_ProvideAppSettingsManagerFactory create(ConfigurationManagerModule module) {
    return new ConfigurationManagerModule_ProvideAppSettingsManagerFactory(module);
  }

  public static AppSettingsManager provideAppSettingsManager(ConfigurationManagerModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettingsManager());
  }
}
