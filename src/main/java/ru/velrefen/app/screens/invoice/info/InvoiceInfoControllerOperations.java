/*
 * Screen actions the controller handles: reloading the invoice, a pay tap, and logging that the
 * PDF was opened.
 */
package ru.velrefen.app.screens.invoice.info;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.domain.models.Invoice;

interface InvoiceInfoControllerOperations<V extends MVC.ViewOperations> extends MVC.ControllerOperations<V> {
    void loadInvoice();

    void onPayClicked(Invoice invoice);

    void sendReceiptViewEventToGa();
}
