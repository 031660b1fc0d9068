/*
 * Supplies the Gson instance for the Retrofit setup by calling RetrofitModule.provideGson. It has
 * no dependencies, so only the module is stored.
 */
package ru.velrefen.modern.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for RetrofitModule.provideGson: each get() asks the module again.
 */
public final class RetrofitModule_ProvideGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static RetrofitModule_ProvideGsonFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(RetrofitModule instance) {
    // A null Gson from the module is rejected with a NullPointerException before it can be passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
