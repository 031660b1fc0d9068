/*
 * Entry point in the activity component through which the bulk utilities widget activity gets its
 * members.
 */
package ru.velrefen.app.screens.payment_widget.bulk_utilities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentBulkUtilitiesWidgetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentBulkUtilitiesWidgetActivity_GeneratedInjector {
  /**
   * Called once, from inject in the activity's base class.
   */
  void injectPaymentBulkUtilitiesWidgetActivity(PaymentBulkUtilitiesWidgetActivity paymentBulkUtilitiesWidgetActivity);
}
