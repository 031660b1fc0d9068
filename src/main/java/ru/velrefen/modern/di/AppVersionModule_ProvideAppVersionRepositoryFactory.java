/*
 * Dagger's factory for AppVersionModule.provideAppVersionRepository. It keeps the module instance
 * and a provider per argument, and get() resolves both providers afresh before building a new
 * AppVersionRepositoryImpl.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.network.RouterApi;
import ru.velrefen.modern.domain.data.repository.AppVersionRepository;

/**
 * Dagger's factory for AppVersionModule.provideAppVersionRepository: each get() asks the module again.
 */
public final class AppVersionModule_ProvideAppVersionRepositoryFactory implements Factory<AppVersionRepository> {
  /**
   * AppVersionModule is a class, not an object, so its instance is held here and passed to the
   * static method.
   */
  private final AppVersionModule module;

  private final Provider<String> routerContextProvider;

  private final Provider<RouterApi> routerApiProvider;

  public AppVersionModule_ProvideAppVersionRepositoryFactory(AppVersionModule module, Provider<String> routerContextProvider, Provider<RouterApi> routerApiProvider) {
    this.module = module;
    this.routerContextProvider = routerContextProvider;
    this.routerApiProvider = routerApiProvider;
  }

  @Override
  public AppVersionRepository get() {
    // Providers resolve in argument order: router context first, then RouterApi.
    return provideAppVersionRepository(module, routerContextProvider.get(), routerApiProvider.get());
  }

  public static AppVersionModule_ProvideAppVersionRepositoryFactory create(AppVersionModule module, Provider<String> routerContextProvider, Provider<RouterApi> routerApiProvider) {
    return new AppVersionModule_ProvideAppVersionRepositoryFactory(module, routerContextProvider, routerApiProvider);
  }

  public static AppVersionRepository provideAppVersionRepository(AppVersionModule instance, String routerContext, RouterApi routerApi) {
    // A null from the module throws NullPointerException here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionRepository(routerContext, routerApi));
  }
}
