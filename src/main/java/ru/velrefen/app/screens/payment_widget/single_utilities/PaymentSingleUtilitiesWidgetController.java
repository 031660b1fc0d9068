/*
 * Builds personal-account widget settings for a payment, optionally tied to a configuration item,
 * and reports widget events to analytics. The activity sets the configuration item after
 * construction. getPaymoSettingsData maps the payment's service type and the item id into the
 * settings, and getConfigurationItemId exposes the same id. The opened, succeeded and failed hooks
 * send events that carry the service type's description text.
 */
package ru.velrefen.app.screens.payment_widget.single_utilities;

import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetController;
import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetViewOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.domain.models.ConfigurationItem;
import ru.velrefen.domain.models.PaymentInfo;
import ru.velrefen.domain.models.PaymoSettingsData;
import ru.velrefen.helpers.AnalyticsHelper;
import ru.velrefen.sdk.core.VelrefenSdkConfigManager;

public class PaymentSingleUtilitiesWidgetController<V extends PaymentBaseWidgetViewOperations> extends PaymentBaseWidgetController<V> {

    /**
     * Null until setConfigurationItem is called, and every reader in this class checks for null.
     */
    private ConfigurationItem configurationItem;

    public PaymentSingleUtilitiesWidgetController(UserModelOperations userModel, LoginModelOperations loginModel, PaymoModelOperations paymoModel,
                                                  RbsModelOperations rbsModel) {
        super(userModel, loginModel, paymoModel, rbsModel);
    }

    public void setConfigurationItem(ConfigurationItem configurationItem) {
        this.configurationItem = configurationItem;
    }

    @Override
    protected PaymoSettingsData getPaymoSettingsData(PaymentInfo paymentInfo) {
        PaymoSettingsData data = new PaymoSettingsData(PaymoSettingsData.PaymentTypes.PERSONAL_ACCOUNT);
        // Switching on a null service type throws NullPointerException, so paymentInfo and its
        // service type must be non-null. Any service type other than the three listed leaves the
        // settings' service type unset.
        switch (paymentInfo.getServiceType()) {
            case REPAIR:
                data.setServiceType(PaymoSettingsData.ServiceTypes.REPAIR);
                break;
            case UTILITIES:
                data.setServiceType(PaymoSettingsData.ServiceTypes.UTILITIES);
                break;
            case UTILITIES_WITH_INSURANCE:
                data.setServiceType(PaymoSettingsData.ServiceTypes.UTILITIES_WITH_INSURANCE);
                break;
        }
        // For example, with no item the settings carry the payment type, service type and email
        // but no item id, and getConfigurationItemId returns null to match.
        if (configurationItem != null) {
            data.setConfigurationItemId(configurationItem.getId());
        }
        data.setEmail(paymentInfo.getEmail());
        return data;
    }

    @Override
    protected Long getConfigurationItemId() {
        // Returns the same id that getPaymoSettingsData puts into the settings, or null when no
        // item is set.
        return configurationItem != null ? configurationItem.getId() : null;
    }

    @Override
    protected void onPaymentCancelledInner(PaymentInfo paymentInfo) {
    }

    @Override
    protected void onWidgetOpenedInner(PaymentInfo paymentInfo) {
        // The third argument resolves the service type's description resource through the SDK's
        // application context. That context must be available, and the service type must be
        // non-null, whenever this hook or the two below run.
        AnalyticsHelper.sendEvent("\u041c\u0435\u043d\u044e '\u0424\u0438\u043d\u0430\u043d\u0441\u044b'-'\u0410\u0434\u0440\u0435\u0441\u0430'",
                "fin_addresses_by_ci: \u041f\u0435\u0440\u0435\u0445\u043e\u0434 \u043a Paymo",
                VelrefenSdkConfigManager.INSTANCE.getApplicationContext().getString(paymentInfo.getServiceType().getDescriptionResId()));
    }

    @Override
    protected void onPaymentSucceededInner(PaymentInfo paymentInfo) {
        AnalyticsHelper.sendEvent("\u041c\u0435\u043d\u044e '\u0424\u0438\u043d\u0430\u043d\u0441\u044b'-'\u0410\u0434\u0440\u0435\u0441\u0430'",
                "fin_addresses_by_ci: \u0423\u0441\u043f\u0435\u0448\u043d\u043e \u043e\u043f\u043b\u0430\u0447\u0435\u043d \u0441\u0447\u0435\u0442",
                VelrefenSdkConfigManager.INSTANCE.getApplicationContext().getString(paymentInfo.getServiceType().getDescriptionResId()));
    }

    @Override
    protected void onPaymentFailedInner(PaymentInfo paymentInfo) {
        AnalyticsHelper.sendEvent("\u041c\u0435\u043d\u044e '\u0424\u0438\u043d\u0430\u043d\u0441\u044b'-'\u0410\u0434\u0440\u0435\u0441\u0430'",
                "fin_addresses_by_ci: \u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043e\u043f\u043b\u0430\u0442\u0435",
                VelrefenSdkConfigManager.INSTANCE.getApplicationContext().getString(paymentInfo.getServiceType().getDescriptionResId()));
    }

}
