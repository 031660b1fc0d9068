/*
 * Opens the personal-account payment widget screen for a result, optionally tied to a
 * configuration item. The open methods and the public getIntent pack payment info and the
 * configuration item into an Intent. getController builds a PaymentSingleUtilitiesWidgetController
 * from the injected models, and initController hands that controller the configuration item from
 * the Intent.
 */
package ru.velrefen.app.screens.payment_widget.single_utilities;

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
import ru.velrefen.domain.models.ConfigurationItem;
import ru.velrefen.domain.models.PaymentInfo;

@AndroidEntryPoint
public class PaymentSingleUtilitiesWidgetActivity extends Hilt_PaymentSingleUtilitiesWidgetActivity {

    /**
     * The key is prefixed with the fully qualified class name to keep it distinct from other
     * screens' extras.
     */
    public static final String EXTRA_CONFIGURATION_ITEM = PaymentSingleUtilitiesWidgetActivity.class.getName() + ".EXTRA_CONFIGURATION_ITEM";

    public static void open(AppActivity activity, PaymentInfo paymentInfo,
                            ConfigurationItem configurationItem, int requestCode) {
        activity.startActivityForResult(getIntent(activity, paymentInfo, configurationItem), requestCode);
    }

    public static void open(AppFragment fragment, PaymentInfo paymentInfo,
                            ConfigurationItem configurationItem, int requestCode) {
        // Call only while the fragment is attached, because getContext() returns null otherwise.
        fragment.startActivityForResult(getIntent(fragment.getContext(), paymentInfo, configurationItem), requestCode);
    }

    /**
     * This builder is public, so callers can build the Intent without starting the screen.
     */
    public static Intent getIntent(Context context, PaymentInfo paymentInfo, ConfigurationItem configurationItem) {
        Intent intent = new Intent(context, PaymentSingleUtilitiesWidgetActivity.class);
        intent.putExtra(EXTRA_CONFIGURATION_ITEM, configurationItem);
        // This is the same fixed literal key the QR screen uses, so both screens store payment
        // info under one name.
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
        // This reads the injected fields, so it must run only after injection has filled them.
        return new PaymentSingleUtilitiesWidgetController<>(userModel, loginModel, paymoModel, rbsModel);
    }

    @Override
    public void initController() {
        ((PaymentSingleUtilitiesWidgetController) controller).setConfigurationItem(getIntent().getParcelableExtra(EXTRA_CONFIGURATION_ITEM));
    }
}
