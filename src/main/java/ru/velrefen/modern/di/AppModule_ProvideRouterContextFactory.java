/*
 * Serves the router context through one stateless factory that all callers share.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for AppModule.provideRouterContext: each get() asks the module again.
 */
public final class AppModule_ProvideRouterContextFactory implements Factory<String> {
  @Override
  public String get() {
    return provideRouterContext();
  }

  public static AppModule_ProvideRouterContextFactory create() {
    // The holder class makes the shared instance on the first create(), since the JVM runs a
    // class's static initializer only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provideRouterContext() {
    // Throws NullPointerException on a null from the module.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRouterContext());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideRouterContextFactory INSTANCE = new AppModule_ProvideRouterContextFactory();
  }
}
