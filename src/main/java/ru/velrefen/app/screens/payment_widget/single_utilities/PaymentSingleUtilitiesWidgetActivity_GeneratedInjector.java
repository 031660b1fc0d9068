/*
 * Entry point in the activity component that injects the single utilities widget activity's
 * members.
 */
package ru.velrefen.app.screens.payment_widget.single_utilities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentSingleUtilitiesWidgetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentSingleUtilitiesWidgetActivity_GeneratedInjector {
  /**
   * Called exactly once, from inject in the activity's base class.
   */
  void injectPaymentSingleUtilitiesWidgetActivity(PaymentSingleUtilitiesWidgetActivity paymentSingleUtilitiesWidgetActivity);
}
