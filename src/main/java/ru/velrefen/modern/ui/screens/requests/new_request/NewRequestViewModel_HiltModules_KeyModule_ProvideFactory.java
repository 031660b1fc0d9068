/*
 * Hands the NewRequestViewModel key string from KeyModule to Dagger through one shared factory
 * that holds no state.
 */
package ru.velrefen.modern.ui.screens.requests.new_request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.lang.String;

/**
 * This binding has no scope, and the key-set qualifier sends the string into that set only.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Each get() calls provide() again, and nothing is cached.
    return provide();
  }

  public static NewRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, since the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returned null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(NewRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is made when this holder is first touched, that is, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final NewRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
