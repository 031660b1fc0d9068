/*
 * Launches the payment widget for bulk utility, repair or total payments by packing the
 * PaymentInfo into the launch intent. It hands the four injected models to a
 * PaymentBulkUtilitiesWidgetController. The static open overloads build the intent through
 * getIntent and start it for a result, so the caller gets the outcome under its own request code.
 */
package ru.velrefen.app.screens.payment_widget.bulk_utilities;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import ru.velrefen.app.screens._base.AppActivity;
import ru.velrefen.app.screens._base.AppFragment;
import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetControllerOperations;
import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetViewOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.domain.models.PaymentInfo;

public class PaymentBulkUtilitiesWidgetActivity extends Hilt_PaymentBulkUtilitiesWidgetActivity {

    @Inject
    LoginModelOperations loginModel;
    @Inject
    PaymoModelOperations paymoModel;
    @Inject
    RbsModelOperations rbsModel;
    @Inject
    UserModelOperations userModel;

    public static void open(AppActivity activity, PaymentInfo paymentInfo, int requestCode) {
        activity.startActivityForResult(getIntent(activity, paymentInfo), requestCode);
    }

    public static void open(AppFragment fragment, PaymentInfo paymentInfo, int requestCode) {
        fragment.startActivityForResult(getIntent(fragment.getContext(), paymentInfo), requestCode);
    }

    public static Intent getIntent(Context context, PaymentInfo paymentInfo) {
        Intent intent = new Intent(context, PaymentBulkUtilitiesWidgetActivity.class);
        // The key is a plain literal that the invoice activity also uses, so both screens store
        // the payment info under the same extra name.
        intent.putExtra("PaymoWidgetActivity.EXTRA_PAYMENT_INFO", paymentInfo);
        return intent;
    }

    @Override
    public PaymentBaseWidgetControllerOperations<PaymentBaseWidgetViewOperations> getController() {
        // Builds a new controller on every call from the injected models, so those fields must
        // already be set when this runs.
        return new PaymentBulkUtilitiesWidgetController<>(userModel, loginModel, paymoModel, rbsModel);
    }

    /**
     * Nothing extra is passed in, because the bulk controller takes all it needs from the
     * PaymentInfo it receives.
     */
    @Override
    public void initController() {
        //nothing
    }
}
