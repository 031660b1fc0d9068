/*
 * Drives the payment widget for a payment described by QR receipt data. The activity sets the
 * receipt and an optional instance URL after construction. getPaymoSettingsData turns the receipt
 * into open-requisites settings. loadWidget sends those settings to either the logged-in or the
 * unauthenticated widget request. The opened, succeeded and failed hooks each send one analytics
 * event under a single fixed category.
 */
package ru.velrefen.app.screens.payment_widget.qr;

import android.text.TextUtils;

import java.util.Objects;

import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetController;
import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetViewOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.domain.models.PaymentInfo;
import ru.velrefen.domain.models.PaymoSettingsData;
import ru.velrefen.domain.models.QrData;
import ru.velrefen.helpers.AnalyticsHelper;

public class PaymentQrWidgetController<V extends PaymentBaseWidgetViewOperations>  extends PaymentBaseWidgetController<V> {

    /**
     * Both fields stay null until the activity sets them. getPaymoSettingsData and loadWidget each
     * cope with null.
     */
    private QrData qrReceipt;
    private String instanceUrl;

    public PaymentQrWidgetController(UserModelOperations userModel, LoginModelOperations loginModel, PaymoModelOperations paymoModel, RbsModelOperations rbsModel) {
        super(userModel, loginModel, paymoModel, rbsModel);
    }

    public void setQrReceipt(QrData qrReceipt) {
        this.qrReceipt = qrReceipt;
    }

    public void setInstanceUrl(String instanceUrl) {
        this.instanceUrl = instanceUrl;
    }

    // QR payments are not bound to a configuration item
    @Override
    protected Long getConfigurationItemId() {
        return null;
    }

    @Override
    protected PaymoSettingsData getPaymoSettingsData(PaymentInfo paymentInfo) {
        // With no receipt, the result carries only the payment type. Requisites and even the email
        // stay unset, because the email copy sits inside the same branch.
        PaymoSettingsData data = new PaymoSettingsData(PaymoSettingsData.PaymentTypes.OPEN_REQUISITES);
        if (qrReceipt != null) {
            data.setLs(qrReceipt.getPersAcc());
            data.setPayBik(qrReceipt.getBic());
            data.setPayName(qrReceipt.getRecipientName());
            data.setPayAccount(qrReceipt.getPersonalAcc());
            data.setPayDestination(qrReceipt.getPurpose());
            data.setPayInn(qrReceipt.getPayeeINN());
            // KPP is always the fixed string "0", whatever the receipt holds.
            data.setPayKpp("0");
            data.setPayerName(qrReceipt.getFullUserName());
            data.setPayerAddress(qrReceipt.getPayerAddress());
            data.setPayBank(qrReceipt.getBankName());
            data.setPayKor(qrReceipt.getCorrespAcc());
            data.setPayPeriod(qrReceipt.getPaymPeriod());
            // Whenever a receipt is present, paymentInfo must be non-null, or this call throws
            // NullPointerException.
            data.setEmail(paymentInfo.getEmail());
        }
        return data;
    }

    @Override
    protected void onPaymentCancelledInner(PaymentInfo paymentInfo) {
    }

    @Override
    protected void onWidgetOpenedInner(PaymentInfo paymentInfo) {
        // All three events share this category string and differ only in the action string passed
        // second.
        AnalyticsHelper.sendEvent("\u041c\u0435\u043d\u044e '\u0424\u0438\u043d\u0430\u043d\u0441\u044b'-'QR'",
                "fin_qr: \u041f\u0435\u0440\u0435\u0445\u043e\u0434 \u043a \u043e\u043f\u043b\u0430\u0442\u0435");
    }

    @Override
    protected void onPaymentSucceededInner(PaymentInfo paymentInfo) {
        AnalyticsHelper.sendEvent("\u041c\u0435\u043d\u044e '\u0424\u0438\u043d\u0430\u043d\u0441\u044b'-'QR'",
                "fin_qr: \u041e\u043f\u043b\u0430\u0447\u0435\u043d \u0441\u0447\u0435\u0442");
    }

    @Override
    protected void onPaymentFailedInner(PaymentInfo paymentInfo) {
        AnalyticsHelper.sendEvent("\u041c\u0435\u043d\u044e '\u0424\u0438\u043d\u0430\u043d\u0441\u044b'-'QR'",
                "fin_qr: \u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043e\u043f\u043b\u0430\u0442\u0435");
    }

    @Override
    protected void loadWidget(PaymoSettingsData settingsData) {
        // The dialog is shown only while a view is attached. The request below is made either way,
        // so without a view the load still runs, just with no dialog.
        if (isViewAttached()) {
            Objects.requireNonNull(getView()).showLoadingDialog();
        }
        // Without an instance URL the widget is requested for the logged-in user
        if (TextUtils.isEmpty(instanceUrl)) {
            // Both branches send success to onWidgetLoaded and failure to handleError, so the
            // result is handled the same way after either request.
            getPaymoModel().getPaymoWidget(settingsData, result -> onWidgetLoaded(result), this::handleError);
        } else {
            getPaymoModel().getUnauthPaymoWidget(instanceUrl, settingsData, result -> onWidgetLoaded(result), this::handleError);
        }
    }

}
