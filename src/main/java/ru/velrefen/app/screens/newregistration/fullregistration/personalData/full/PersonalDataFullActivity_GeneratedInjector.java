/*
 * Entry point in ActivityComponent; the base activity casts its component to this type so inject()
 * can fill PersonalDataFullActivity's @Inject fields.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.personalData.full;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonalDataFullActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PersonalDataFullActivity_GeneratedInjector {
  void injectPersonalDataFullActivity(PersonalDataFullActivity personalDataFullActivity);
}
