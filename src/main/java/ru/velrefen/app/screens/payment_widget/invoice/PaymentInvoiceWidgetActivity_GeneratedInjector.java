/*
 * Entry point in the activity component that injects the members of the invoice widget activity.
 */
package ru.velrefen.app.screens.payment_widget.invoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentInvoiceWidgetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentInvoiceWidgetActivity_GeneratedInjector {
  /**
   * Invoked once by the base class's inject method.
   */
  void injectPaymentInvoiceWidgetActivity(PaymentInvoiceWidgetActivity paymentInvoiceWidgetActivity);
}
