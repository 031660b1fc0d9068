/*
 * Callbacks the controller uses to drive the QR receipt screen: redraw the receipt, list
 * configuration items, and open payment with a widget URL that is null when an auth token exists.
 */
package ru.velrefen.app.screens.qr.new_receipt;

import java.util.List;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.domain.models.ConfigurationItem;
import ru.velrefen.domain.models.PaymentInfo;
import ru.velrefen.domain.models.QrData;

interface QrNewReceiptViewOperations extends MVC.ViewOperations {
    void showQrReceipt(QrData qrData);
    void showConfigurationItem(List<ConfigurationItem> configurationItems);
    void showPayScreen(QrData qrData, String widgetInstanceUrl, PaymentInfo paymentInfo);
}
