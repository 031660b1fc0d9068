/*
 * Launches the payment widget for a single invoice, writing the invoice, a configuration item id
 * and the PaymentInfo into the launch intent. initController reads the invoice and the id back out
 * of the intent and passes them to PaymentInvoiceWidgetController through its setters. That
 * controller then uses them to build the Paymo settings and the analytics events.
 */
package ru.velrefen.app.screens.payment_widget.invoice;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import ru.velrefen.app.screens._base.AppFragment;
import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetControllerOperations;
import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetViewOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.domain.models.Invoice;
import ru.velrefen.domain.models.PaymentInfo;

public class PaymentInvoiceWidgetActivity extends Hilt_PaymentInvoiceWidgetActivity {

    /**
     * Extra keys are prefixed with the fully qualified class name, which keeps them apart from
     * extras with the same suffix used by other screens.
     */
    public static final String EXTRA_INVOICE = PaymentInvoiceWidgetActivity.class.getName() + ".EXTRA_INVOICE";
    public static final String EXTRA_CONFIGURATION_ITEM_ID = PaymentInvoiceWidgetActivity.class.getName() + ".EXTRA_CONFIGURATION_ITEM_ID";

    @Inject
    LoginModelOperations loginModel;
    @Inject
    PaymoModelOperations paymoModel;
    @Inject
    RbsModelOperations rbsModel;
    @Inject
    UserModelOperations userModel;

    public static void open(AppCompatActivity activity, Invoice invoice, long configurationItemId, PaymentInfo paymentInfo, int requestCode) {
        activity.startActivityForResult(getIntent(activity, invoice, configurationItemId, paymentInfo), requestCode);
    }

    public static void open(AppFragment fragment, Invoice invoice, long configurationItemId, PaymentInfo paymentInfo, int requestCode) {
        fragment.startActivityForResult(getIntent(fragment.getContext(), invoice, configurationItemId, paymentInfo), requestCode);
    }

    public static Intent getIntent(Context context, Invoice invoice, long configurationItemId, PaymentInfo paymentInfo) {
        Intent intent = new Intent(context, PaymentInvoiceWidgetActivity.class);
        intent.putExtra(EXTRA_INVOICE, invoice);
        // Stored as a primitive long, so "no item" can only be passed as a value the reader treats
        // as absent, which for the controller is 0.
        intent.putExtra(EXTRA_CONFIGURATION_ITEM_ID, configurationItemId);
        intent.putExtra("PaymoWidgetActivity.EXTRA_PAYMENT_INFO", paymentInfo);
        return intent;
    }

    @Override
    public PaymentBaseWidgetControllerOperations<PaymentBaseWidgetViewOperations> getController() {
        return new PaymentInvoiceWidgetController<>(userModel, loginModel, paymoModel, rbsModel);
    }

    @Override
    public void initController() {
        //noinspection unchecked
        ((PaymentInvoiceWidgetController) controller).setInvoice((Invoice) getIntent().getParcelableExtra(EXTRA_INVOICE));
        //noinspection unchecked
        ((PaymentInvoiceWidgetController) controller).setConfigurationItemId(getIntent().getLongExtra(EXTRA_CONFIGURATION_ITEM_ID, 0L));
    }
}
