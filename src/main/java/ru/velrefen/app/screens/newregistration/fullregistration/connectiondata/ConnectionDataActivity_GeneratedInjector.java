/*
 * Entry point in ActivityComponent: Hilt_ConnectionDataActivity casts its component to this
 * interface and calls injectConnectionDataActivity to set the activity's injected members.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.connectiondata;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectionDataActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConnectionDataActivity_GeneratedInjector {
  void injectConnectionDataActivity(ConnectionDataActivity connectionDataActivity);
}
