/*
 * Entry point in the activity component that Hilt_QrNewReceiptActivity casts its component to, so
 * injectQrNewReceiptActivity fills the activity's @Inject fields.
 */
package ru.velrefen.app.screens.qr.new_receipt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QrNewReceiptActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QrNewReceiptActivity_GeneratedInjector {
  void injectQrNewReceiptActivity(QrNewReceiptActivity qrNewReceiptActivity);
}
