/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. create() always returns the same
 * instance, which InstanceHolder builds on first use. Both get() and the static provide() return
 * the ConnectionDataViewModel name.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.connectiondata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.lang.String;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectionDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConnectionDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module would throw here; the constant string returned never is null.
    return Preconditions.checkNotNullFromProvides(ConnectionDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConnectionDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectionDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
