/*
 * Entry point installed in the activity component: the component implements this interface, so the
 * Hilt base activity casts its component to it and calls the method to fill fields.
 */
package ru.velrefen.app.screens.newregistration.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectingAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectingAddressActivity_GeneratedInjector {
  void injectSelectingAddressActivity(SelectingAddressActivity selectingAddressActivity);
}
