/*
 * Entry point in ActivityComponent; the base activity casts its component to it so inject() can
 * fill YourAddressActivity's @Inject fields.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.youraddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YourAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YourAddressActivity_GeneratedInjector {
  void injectYourAddressActivity(YourAddressActivity yourAddressActivity);
}
