/*
 * Hands the VelrefenAppReviewViewModel key string from KeyModule to Dagger through one shared
 * factory that holds no state.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.lang.String;

/**
 * This binding has no scope, and the key-set qualifier routes the string into that set and no
 * other String binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VelrefenAppReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Every get() calls provide() again, and no value is kept.
    return provide();
  }

  public static VelrefenAppReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same instance, because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returned null, instead of adding a null key.
    return Preconditions.checkNotNullFromProvides(VelrefenAppReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is made when this holder is first touched, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final VelrefenAppReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VelrefenAppReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
