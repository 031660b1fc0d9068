/*
 * Opens the QR payment widget screen for a result and passes it its data. The static open methods
 * pack QR data, payment info and an optional instance URL into an Intent. On the screen,
 * getController builds a PaymentQrWidgetController from the four injected models, and
 * initController copies the QR data and the instance URL from the launching Intent into that
 * controller.
 */
package ru.velrefen.app.screens.payment_widget.qr;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import ru.velrefen.app.screens._base.AppActivity;
import ru.velrefen.app.screens._base.AppFragment;
import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetControllerOperations;
import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetViewOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.domain.models.PaymentInfo;
import ru.velrefen.domain.models.QrData;

@AndroidEntryPoint
public class PaymentQrWidgetActivity extends Hilt_PaymentQrWidgetActivity {


    /**
     * Both keys are prefixed with the fully qualified class name, which keeps them apart from
     * extras that other screens use.
     */
    public static final String EXTRA_QR = PaymentQrWidgetActivity.class.getName() + ".EXTRA_QR";
    public static final String EXTRA_INSTANCE_URL = PaymentQrWidgetActivity.class.getName() + ".EXTRA_INSTANCE_URL";

    public static void open(AppActivity activity, QrData qrData, PaymentInfo paymentInfo, String instanceUrl, int requestCode) {
        activity.startActivityForResult(getIntent(activity, qrData, paymentInfo, instanceUrl), requestCode);
    }

    public static void open(AppFragment fragment, QrData qrData, PaymentInfo paymentInfo, String instanceUrl, int requestCode) {
        // Call only while the fragment is attached, because getContext() returns null otherwise.
        fragment.startActivityForResult(getIntent(fragment.getContext(), qrData, paymentInfo, instanceUrl), requestCode);
    }

    private static Intent getIntent(Context context, QrData qrData, PaymentInfo paymentInfo, String instanceUrl) {
        Intent intent = new Intent(context, PaymentQrWidgetActivity.class);
        intent.putExtra(EXTRA_QR, qrData);
        intent.putExtra(EXTRA_INSTANCE_URL, instanceUrl);
        // Payment info uses a fixed literal key rather than the class-name prefix, so whatever
        // reads this extra must use exactly this string.
        intent.putExtra("PaymoWidgetActivity.EXTRA_PAYMENT_INFO", paymentInfo);
        return intent;
    }

    @Inject
    UserModelOperations userModel;

    @Inject
    LoginModelOperations loginModel;

    @Inject
    PaymoModelOperations paymoModel;

    @Inject
    RbsModelOperations rbsModel;

    @Override
    public PaymentBaseWidgetControllerOperations<PaymentBaseWidgetViewOperations> getController() {
        // The models come from the injected fields, so this must run only after injection has set
        // them. Each call builds a new controller.
        return new PaymentQrWidgetController<>(userModel, loginModel, paymoModel, rbsModel);
    }

    /**
     * The casts assume controller is a PaymentQrWidgetController. A missing QR extra passes null.
     * A missing URL extra also passes null, which the controller's isEmpty check routes to the
     * logged-in request.
     */
    @Override
    public void initController() {
        ((PaymentQrWidgetController) controller).setQrReceipt(getIntent().getParcelableExtra(EXTRA_QR));
        ((PaymentQrWidgetController) controller).setInstanceUrl(getIntent().getStringExtra(EXTRA_INSTANCE_URL));
    }
}
