/*
 * Supplies the RequestConnectionViewModel key string to the graph. A single instance is created
 * lazily through the InstanceHolder class and returned by every create() call. get() only
 * delegates to the static provide(), which reads the constant from KeyModule.
 */
package ru.velrefen.app.screens.newregistration.requestConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.lang.String;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RequestConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if the module ever returns null, so the key set can only receive a
    // real string.
    return Preconditions.checkNotNullFromProvides(RequestConnectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RequestConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
