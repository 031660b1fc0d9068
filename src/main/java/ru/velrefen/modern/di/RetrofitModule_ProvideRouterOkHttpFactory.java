/*
 * Supplies the router's OkHttpClient. get() resolves an HttpLoggingInterceptor from its provider,
 * then passes it to the module's provideRouterOkHttp through the static helper. The factory keeps
 * no client of its own, so any sharing of one client comes from how a component scopes or caches
 * it.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger's factory for RetrofitModule.provideRouterOkHttp: each get() asks the module again.
 */
public final class RetrofitModule_ProvideRouterOkHttpFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RetrofitModule_ProvideRouterOkHttpFactory(RetrofitModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideRouterOkHttp(module, httpLoggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideRouterOkHttpFactory create(RetrofitModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new RetrofitModule_ProvideRouterOkHttpFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideRouterOkHttp(RetrofitModule instance, HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null client from the module fails here with a NullPointerException rather than reaching
    // the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterOkHttp(httpLoggingInterceptor));
  }
}
