/*
 * Supplies the RouterApi binding. get() first pulls a Retrofit from retrofitProvider, then hands
 * it to the module through the static provideRouterApi. The static create and provideRouterApi let
 * a component build this factory or call the module directly.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.velrefen.modern.data.network.RouterApi;

/**
 * Dagger's factory for RetrofitModule.provideRouterApi: each get() asks the module again.
 */
public final class RetrofitModule_ProvideRouterApiFactory implements Factory<RouterApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideRouterApiFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RouterApi get() {
    return provideRouterApi(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideRouterApiFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideRouterApiFactory(module, retrofitProvider);
  }

  public static RouterApi provideRouterApi(RetrofitModule instance, Retrofit retrofit) {
    // A null from the module stops here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterApi(retrofit));
  }
}
