/*
 * Supplies the bulk-payment details to the shared PaymentBaseWidgetController. It maps the
 * PaymentInfo service type to a Paymo payment type, copies the e-mail across and reports no
 * configuration item. It also sends analytics events when the widget opens, a payment succeeds or
 * a payment fails. Each event label is the text of the service type's description resource,
 * resolved through the SDK's application context.
 */
package ru.velrefen.app.screens.payment_widget.bulk_utilities;

import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetController;
import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetViewOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.domain.models.PaymentInfo;
import ru.velrefen.domain.models.PaymoSettingsData;
import ru.velrefen.helpers.AnalyticsHelper;
import ru.velrefen.sdk.core.VelrefenSdkConfigManager;

public class PaymentBulkUtilitiesWidgetController<V extends PaymentBaseWidgetViewOperations> extends PaymentBaseWidgetController<V> {

    public PaymentBulkUtilitiesWidgetController(
            UserModelOperations userModel,
            LoginModelOperations loginModel,
            PaymoModelOperations paymoModel,
            RbsModelOperations rbsModel) {
        super(userModel, loginModel, paymoModel, rbsModel);
    }

    @Override
    protected Long getConfigurationItemId() {
        // Bulk payments are not tied to a configuration item, so this returns null rather than an
        // id.
        return null;
    }

    @Override
    protected PaymoSettingsData getPaymoSettingsData(PaymentInfo paymentInfo) {
        final PaymoSettingsData paymoSettingsData = new PaymoSettingsData();
        // The service type must be non-null, because switching on a null enum throws
        // NullPointerException. Service types other than the three listed leave the payment type
        // at whatever PaymoSettingsData holds by default.
        switch (paymentInfo.getServiceType()){
            case BULK_REPAIR_PAYMENT:
                paymoSettingsData.setPaymentType(PaymoSettingsData.PaymentTypes.COMMON_REPAIRS);
                break;
            case BULK_UTILITIES_PAYMENT:
                paymoSettingsData.setPaymentType(PaymoSettingsData.PaymentTypes.COMMON_UTILITIES);
                break;
            case BULK_TOTAL_PAYMENT:
                paymoSettingsData.setPaymentType(PaymoSettingsData.PaymentTypes.COMMON_BY_ACCOUNTS);
                break;
        }
        // The e-mail is copied for every service type, including those the switch does not map.
        paymoSettingsData.setEmail(paymentInfo.getEmail());
        return paymoSettingsData;
    }

    @Override
    protected void onWidgetOpenedInner(PaymentInfo paymentInfo) {
        // getString resolves the service type's description resource id, so the event label is the
        // text of that resource for the current locale.
        AnalyticsHelper.sendEvent("Меню 'Финансы'-'Адреса'", "fin_addresses_by_ci: Переход к Paymo", VelrefenSdkConfigManager.INSTANCE.getApplicationContext().getString(paymentInfo.getServiceType().getDescriptionResId()));
    }

    @Override
    protected void onPaymentSucceededInner(PaymentInfo paymentInfo) {
        AnalyticsHelper.sendEvent("Меню 'Финансы'-'Адреса'", "fin_addresses_by_ci: Успешно оплачен счет", VelrefenSdkConfigManager.INSTANCE.getApplicationContext().getString(paymentInfo.getServiceType().getDescriptionResId()));
    }

    /**
     * Cancellation sends no analytics event for bulk payments.
     */
    @Override
    protected void onPaymentCancelledInner(PaymentInfo paymentInfo) {

    }

    @Override
    protected void onPaymentFailedInner(PaymentInfo paymentInfo) {
        AnalyticsHelper.sendEvent("Меню 'Финансы'-'Адреса'", "fin_addresses_by_ci: Произошла ошибка при оплате", VelrefenSdkConfigManager.INSTANCE.getApplicationContext().getString(paymentInfo.getServiceType().getDescriptionResId()));
    }
}
