/*
 * Entry point in the activity component for injecting the QR widget activity's members.
 */
package ru.velrefen.app.screens.payment_widget.qr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentQrWidgetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentQrWidgetActivity_GeneratedInjector {
  /**
   * Invoked once, from the base class's inject.
   */
  void injectPaymentQrWidgetActivity(PaymentQrWidgetActivity paymentQrWidgetActivity);
}
