/*
 * Entry point in ActivityComponent; the base activity casts its component to it so inject() can
 * fill SetPasswordActivity's @Inject fields.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.setpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetPasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetPasswordActivity_GeneratedInjector {
  void injectSetPasswordActivity(SetPasswordActivity setPasswordActivity);
}
