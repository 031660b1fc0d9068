/*
 * Builds the OkHttpClient through RetrofitModule.provideOkHttp, feeding it the
 * HttpLoggingInterceptor taken from httpLoggingInterceptorProvider. The Retrofit factory takes an
 * OkHttpClient provider, which this factory can fill.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger's factory for RetrofitModule.provideOkHttp: each get() asks the module again.
 */
public final class RetrofitModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RetrofitModule_ProvideOkHttpFactory(RetrofitModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is requested on every call, so whether clients share one interceptor depends
    // on how its provider is scoped.
    return provideOkHttp(module, httpLoggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpFactory create(RetrofitModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new RetrofitModule_ProvideOkHttpFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttp(RetrofitModule instance, HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(httpLoggingInterceptor));
  }
}
