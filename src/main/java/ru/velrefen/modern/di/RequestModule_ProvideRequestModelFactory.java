/*
 * Dagger factory for RequestModule.provideRequestModel. get() pulls APIMethodsNew from apiProvider
 * and passes it to the static method.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

/**
 * Each get() constructs a new RequestModel, since the class stores only the module and the
 * provider. Reuse depends on the caller.
 */
public final class RequestModule_ProvideRequestModelFactory implements Factory<RequestModelOperations> {
  private final RequestModule module;

  private final Provider<APIMethodsNew> apiProvider;

  public RequestModule_ProvideRequestModelFactory(RequestModule module, Provider<APIMethodsNew> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RequestModelOperations get() {
    return provideRequestModel(module, apiProvider.get());
  }

  public static RequestModule_ProvideRequestModelFactory create(RequestModule module, Provider<APIMethodsNew> apiProvider) {
    return new RequestModule_ProvideRequestModelFactory(module, apiProvider);
  }

  public static RequestModelOperations provideRequestModel(RequestModule instance, APIMethodsNew api) {
    // A null module result is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestModel(api));
  }
}
