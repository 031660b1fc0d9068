/*
 * Entry point in the activity component: Hilt_InvoiceInfoActivity casts its generated component to
 * this type and calls injectInvoiceInfoActivity to fill the activity's fields.
 */
package ru.velrefen.app.screens.invoice.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvoiceInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvoiceInfoActivity_GeneratedInjector {
  void injectInvoiceInfoActivity(InvoiceInfoActivity invoiceInfoActivity);
}
