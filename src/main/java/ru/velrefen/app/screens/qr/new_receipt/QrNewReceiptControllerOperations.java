/*
 * Actions the QR receipt screen asks of its controller: recognition status, starting payment for
 * an edited receipt, and reading the current receipt.
 */
package ru.velrefen.app.screens.qr.new_receipt;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.domain.models.QrData;

interface QrNewReceiptControllerOperations<V extends MVC.ViewOperations> extends MVC.ControllerOperations<V> {

    boolean showRecognitionStatus();
    void loadPaymoKey(QrData qrData);

    QrData getQrData();
}
