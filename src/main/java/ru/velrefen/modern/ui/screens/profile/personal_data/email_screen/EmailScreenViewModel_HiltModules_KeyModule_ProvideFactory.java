/*
 * Supplies the EmailScreenViewModel key string to the graph as a Factory<String>. get() delegates
 * to the static provide(), which calls KeyModule.provide() and checks the result for null with
 * Preconditions.checkNotNullFromProvides.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.email_screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.lang.String;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so one lazily created instance is shared by every create() call.
   */
  public static EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmailScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
