/*
 * Declares the single injection method that the activity component implements for
 * AccountInfoActivity. The base activity casts its component to this type and calls the method
 * once to fill the activity's injected members.
 */
package ru.velrefen.app.screens.autoverification.account_info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountInfoActivity_GeneratedInjector {
  void injectAccountInfoActivity(AccountInfoActivity accountInfoActivity);
}
