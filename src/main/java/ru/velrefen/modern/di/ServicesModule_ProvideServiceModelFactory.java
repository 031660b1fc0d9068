/*
 * Supplies ServiceModelOperations. get() resolves APIMethodsNew from apiProvider, then asks
 * ServicesModule's provideServiceModel, which builds the ServiceModel behind that interface.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

public final class ServicesModule_ProvideServiceModelFactory implements Factory<ServiceModelOperations> {
  private final ServicesModule module;

  /**
   * Resolved anew on each get(), not stored.
   */
  private final Provider<APIMethodsNew> apiProvider;

  public ServicesModule_ProvideServiceModelFactory(ServicesModule module, Provider<APIMethodsNew> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ServiceModelOperations get() {
    return provideServiceModel(module, apiProvider.get());
  }

  public static ServicesModule_ProvideServiceModelFactory create(ServicesModule module, Provider<APIMethodsNew> apiProvider) {
    return new ServicesModule_ProvideServiceModelFactory(module, apiProvider);
  }

  /**
   * Static so a component that holds an APIMethodsNew can call the module directly. A null result
   * throws NullPointerException instead of being injected.
   */
  public static ServiceModelOperations provideServiceModel(ServicesModule instance, APIMethodsNew api) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceModel(api));
  }
}
