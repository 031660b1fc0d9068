/*
 * Entry point in ActivityComponent: Hilt_PersonalDataActivity casts its component to this
 * interface and calls injectPersonalDataActivity to fill the activity's injected members.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.personalData;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonalDataActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PersonalDataActivity_GeneratedInjector {
  void injectPersonalDataActivity(PersonalDataActivity personalDataActivity);
}
