/*
 * Entry point in ActivityComponent that Hilt_CityAddressChooserActivity casts its component to.
 * injectCityAddressChooserActivity fills the activity's injected members, called once from
 * inject().
 */
package ru.velrefen.app.screens.newregistration.fullregistration.addresses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CityAddressChooserActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CityAddressChooserActivity_GeneratedInjector {
  void injectCityAddressChooserActivity(CityAddressChooserActivity cityAddressChooserActivity);
}
