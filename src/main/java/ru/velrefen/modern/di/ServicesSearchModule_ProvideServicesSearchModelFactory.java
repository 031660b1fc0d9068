/*
 * Supplies ServicesSearchModelOperations. get() resolves APIMethodsNew from apiProvider and hands
 * it to ServicesSearchModule through the static provideServicesSearchModel, which builds the
 * ServicesSearchModel and rejects a null result with a NullPointerException.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ServicesSearchModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

public final class ServicesSearchModule_ProvideServicesSearchModelFactory implements Factory<ServicesSearchModelOperations> {
  private final ServicesSearchModule module;

  /**
   * Held as a provider so the api is not resolved until the first get().
   */
  private final Provider<APIMethodsNew> apiProvider;

  public ServicesSearchModule_ProvideServicesSearchModelFactory(ServicesSearchModule module, Provider<APIMethodsNew> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ServicesSearchModelOperations get() {
    // The provider is asked on every call, so the factory itself caches neither the api nor the
    // model.
    return provideServicesSearchModel(module, apiProvider.get());
  }

  public static ServicesSearchModule_ProvideServicesSearchModelFactory create(ServicesSearchModule module, Provider<APIMethodsNew> apiProvider) {
    return new ServicesSearchModule_ProvideServicesSearchModelFactory(module, apiProvider);
  }

  public static ServicesSearchModelOperations provideServicesSearchModel(ServicesSearchModule instance, APIMethodsNew api) {
    return Preconditions.checkNotNullFromProvides(instance.provideServicesSearchModel(api));
  }
}
