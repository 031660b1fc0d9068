/*
 * Dagger factory that exposes the UserFullNameScreenViewModel key string. get() and the static
 * provide() both return KeyModule.provide() after Preconditions.checkNotNullFromProvides, which
 * throws when a @Provides method yields null. create() never allocates: it returns the single
 * instance from InstanceHolder, which is built the first time that holder class is used.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.lang.String;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserFullNameScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserFullNameScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserFullNameScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserFullNameScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserFullNameScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
