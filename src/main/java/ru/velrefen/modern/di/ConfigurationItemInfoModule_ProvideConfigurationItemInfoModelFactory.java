/*
 * Dagger's factory for ConfigurationItemInfoModule.provideConfigurationItemInfoModel. get() pulls
 * APIMethodsNew from its provider and has the module build a new ConfigurationItemInfoModel. The
 * sharing that the @Singleton in ScopeMetadata asks for happens outside this class.
 */
package ru.velrefen.modern.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigurationItemInfoModule_ProvideConfigurationItemInfoModelFactory implements Factory<ConfigurationItemInfoModelOperations> {
  // The module is a class, so its instance is kept for every call.
  private final ConfigurationItemInfoModule module;

  private final Provider<APIMethodsNew> apiProvider;

  public ConfigurationItemInfoModule_ProvideConfigurationItemInfoModelFactory(ConfigurationItemInfoModule module, Provider<APIMethodsNew> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ConfigurationItemInfoModelOperations get() {
    return provideConfigurationItemInfoModel(module, apiProvider.get());
  }

  // Only stores the module and provider; nothing is resolved until get().
  public static ConfigurationItemInfoModule_ProvideConfigurationItemInfoModelFactory create(ConfigurationItemInfoModule module, Provider<APIMethodsNew> apiProvider) {
    return new ConfigurationItemInfoModule_ProvideConfigurationItemInfoModelFactory(module, apiProvider);
  }

  public static ConfigurationItemInfoModelOperations provideConfigurationItemInfoModel(ConfigurationItemInfoModule instance, APIMethodsNew api) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationItemInfoModel(api));
  }
}
