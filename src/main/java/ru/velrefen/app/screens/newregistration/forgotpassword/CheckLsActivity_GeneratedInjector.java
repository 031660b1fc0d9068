/*
 * Hilt entry point in ActivityComponent, whose single method lets that component inject the
 * members of a CheckLsActivity.
 */
package ru.velrefen.app.screens.newregistration.forgotpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckLsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckLsActivity_GeneratedInjector {
  void injectCheckLsActivity(CheckLsActivity checkLsActivity);
}
