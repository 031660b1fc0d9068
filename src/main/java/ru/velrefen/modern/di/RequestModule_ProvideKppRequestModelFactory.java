/*
 * Dagger factory that exposes RequestModule.provideKppRequestModel as a
 * Provider<KppRequestModelOperations>. It resolves APIMethodsNew from apiProvider when get() is
 * called.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.KppRequestModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

/**
 * No instance is cached here, so each get() calls the module and builds a new KppRequestModel. One
 * shared instance depends on the caller caching it.
 */
public final class RequestModule_ProvideKppRequestModelFactory implements Factory<KppRequestModelOperations> {
  private final RequestModule module;

  private final Provider<APIMethodsNew> apiProvider;

  public RequestModule_ProvideKppRequestModelFactory(RequestModule module, Provider<APIMethodsNew> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public KppRequestModelOperations get() {
    return provideKppRequestModel(module, apiProvider.get());
  }

  public static RequestModule_ProvideKppRequestModelFactory create(RequestModule module, Provider<APIMethodsNew> apiProvider) {
    return new RequestModule_ProvideKppRequestModelFactory(module, apiProvider);
  }

  public static KppRequestModelOperations provideKppRequestModel(RequestModule instance, APIMethodsNew api) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideKppRequestModel(api));
  }
}
