package ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = DeliverySettingsBottomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface DeliverySettingsBottomFragment_GeneratedInjector {
  void injectDeliverySettingsBottomFragment(DeliverySettingsBottomFragment deliverySettingsBottomFragment);
}
