/*
 * Entry point that the activity component implements; Hilt_EnableOtpAuthFactorActivity.inject
 * casts that component to this interface and calls it to fill the activity's injected members.
 */
package ru.velrefen.app.screens.newregistration.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnableOtpAuthFactorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EnableOtpAuthFactorActivity_GeneratedInjector {
  void injectEnableOtpAuthFactorActivity(EnableOtpAuthFactorActivity enableOtpAuthFactorActivity);
}
