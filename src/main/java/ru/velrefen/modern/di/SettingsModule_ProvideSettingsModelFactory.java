/*
 * Supplies SettingsModel. get() resolves APIMethodsNew from apiProvider, then the static helper
 * asks SettingsModule's provideSettingsModel for the model. Because the module method is unscoped,
 * each call here yields the new SettingsModel the module builds around that api.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.models.profile.SettingsModel;
import ru.velrefen.modern.data.network.APIMethodsNew;

/**
 * Dagger's factory for SettingsModule.provideSettingsModel: each get() asks the module again.
 */
public final class SettingsModule_ProvideSettingsModelFactory implements Factory<SettingsModel> {
  private final SettingsModule module;

  private final Provider<APIMethodsNew> apiProvider;

  public SettingsModule_ProvideSettingsModelFactory(SettingsModule module, Provider<APIMethodsNew> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingsModel get() {
    return provideSettingsModel(module, apiProvider.get());
  }

  public static SettingsModule_ProvideSettingsModelFactory create(SettingsModule module, Provider<APIMethodsNew> apiProvider) {
    return new SettingsModule_ProvideSettingsModelFactory(module, apiProvider);
  }

  public static SettingsModel provideSettingsModel(SettingsModule instance, APIMethodsNew api) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // model is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsModel(api));
  }
}
