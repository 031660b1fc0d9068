/*
 * Produces the APIMethodsNew interface from a Retrofit instance through
 * RetrofitModule.provideApiMethods. It links the HTTP setup (interceptor, OkHttp client, Gson,
 * Retrofit) with the many modules in this package that take APIMethodsNew as input.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.velrefen.modern.data.network.APIMethodsNew;

/**
 * Dagger's factory for RetrofitModule.provideApiMethods: each get() asks the module again.
 */
public final class RetrofitModule_ProvideApiMethodsFactory implements Factory<APIMethodsNew> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideApiMethodsFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIMethodsNew get() {
    // The Retrofit instance is fetched from retrofitProvider only at this point, so building
    // Retrofit waits until the API is requested.
    return provideApiMethods(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiMethodsFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiMethodsFactory(module, retrofitProvider);
  }

  public static APIMethodsNew provideApiMethods(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiMethods(retrofit));
  }
}
