/*
 * Declares the member-injection method that the activity component implements for
 * TenantInfoActivity. The base activity calls it through a cast of its component.
 */
package ru.velrefen.app.screens.autoverification.tenant_info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TenantInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TenantInfoActivity_GeneratedInjector {
  void injectTenantInfoActivity(TenantInfoActivity tenantInfoActivity);
}
