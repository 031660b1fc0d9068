/*
 * A Dagger Factory that returns KeyModule's key string. get and provide give the same null-checked
 * value, and create always returns one shared instance, because the factory keeps no state.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.lang.String;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnableTotpFactorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnableTotpFactorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The value is null-checked here, so a null from the module fails at once and never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(EnableTotpFactorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom builds the instance lazily on the first create call, and JVM class
     * initialization runs that step only once.
     */
    private static final EnableTotpFactorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnableTotpFactorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
