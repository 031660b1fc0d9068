/*
 * Activity-component entry point: Hilt_InvoicePaymentActivity.inject() casts the component to it
 * and calls its one method to fill the activity's members.
 */
package ru.velrefen.app.screens.invoice.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvoicePaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvoicePaymentActivity_GeneratedInjector {
  void injectInvoicePaymentActivity(InvoicePaymentActivity invoicePaymentActivity);
}
