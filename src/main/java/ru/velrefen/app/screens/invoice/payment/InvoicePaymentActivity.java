/*
 * A trampoline with no UI of its own: onCreate turns the parcelled Invoice into a PaymentInfo,
 * launches the widget and finishes in the same call.
 */
package ru.velrefen.app.screens.invoice.payment;

import android.content.Intent;
import android.os.Bundle;

import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity;
import ru.velrefen.domain.models.Invoice;
import ru.velrefen.domain.models.PaymentInfo;

/**
 * Pays the invoice it is given (extra "ARG_USER") in the invoice payment widget, for the
 * configuration item of the invoice's request; the widget's result goes to this screen's caller.
 */
public class InvoicePaymentActivity extends Hilt_InvoicePaymentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is missing, the screen closes without launching anything and returns no
        // result of its own.
        Invoice invoice = getIntent().getParcelableExtra("ARG_USER");
        if (invoice == null) {
            finish();
            return;
        }
        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setServiceType(PaymentInfo.Type.INVOICE);
        paymentInfo.setBalance(invoice.getSum());
        // Falls back to 0 when either the basis or its item is null, for example for an invoice
        // with no payment ticket basis.
        long configurationItemId = invoice.getPaymentTicketBasis() != null && invoice.getPaymentTicketBasis().getItem() != null
                ? invoice.getPaymentTicketBasis().getItem().getId() : 0;
        // FORWARD_RESULT hands this screen's result target to the widget; it works only with
        // startActivity and because this screen finishes right after.
        startActivity(PaymentInvoiceWidgetActivity.getIntent(this, invoice, configurationItemId, paymentInfo)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        finish();
    }
}
