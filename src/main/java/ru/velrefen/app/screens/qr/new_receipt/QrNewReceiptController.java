/*
 * Prepares a payment receipt from a scanned QR string, an empty manual form, or a receipt being
 * repeated, then hands it to the view for display and payment. The constructor picks the source
 * and sets two flags. Unless the payment is a repeat, onTakeView fills blank fields from the user
 * profile and from a default period and purpose, and for registered users also from company
 * payment details. All of these steps change the single QrData object that getQrData returns.
 * loadPaymoKey builds the payment info and, when there is no auth token, first fetches a widget
 * URL before opening the pay screen.
 */
package ru.velrefen.app.screens.qr.new_receipt;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.controller.BaseController;
import ru.velrefen.data.ErrorModelNew;
import ru.velrefen.data.LocalRepository;
import ru.velrefen.data.models.PropertiesModel;
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.PropertiesModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.domain.models.CompanyPaymentInfo;
import ru.velrefen.domain.models.PaymentInfo;
import ru.velrefen.domain.models.QrData;
import ru.velrefen.helpers.AnalyticsHelper;
import ru.velrefen.helpers.QrReceiptParser;
import ru.velrefen.modern.data.model.User;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;
import ru.velrefen.sdk.core.VelrefenSdkConfigManager;

class QrNewReceiptController<V extends QrNewReceiptViewOperations> extends BaseController<V> implements QrNewReceiptControllerOperations<V> {
    /**
     * Created here instead of being passed in, so the company payment request cannot be swapped
     * through the constructor.
     */
    private final PropertiesModelOperations mPropertiesModel = new PropertiesModel();
    private final UserModelOperations userModel;
    private final ConfigurationItemInfoModelOperations configurationItemInfoModel;
    private final PaymoModelOperations paymoModel;
    private final ConfigurationManager configManager;
    private final QrData qrData;
    /**
     * True when the receipt did not come from a parsed QR string; showRecognitionStatus returns
     * the negation.
     */
    private final boolean manualInput;
    /**
     * Set only when a ready QrData is supplied; it makes onTakeView skip all prefill and show the
     * receipt as given.
     */
    private boolean isRepeatedPayment;

    QrNewReceiptController(String qrString, QrData qrData,
            UserModelOperations userModel,
            ConfigurationItemInfoModelOperations configurationItemInfoModel, LoginModelOperations loginModel,
            PaymoModelOperations paymoModel,
            ConfigurationManager configManager
                           ) {
        super(loginModel);
        this.paymoModel = paymoModel;
        this.configManager = configManager;
        this.userModel = userModel;
        this.configurationItemInfoModel = configurationItemInfoModel;
        // Three cases. A null qrData with a non-empty string parses the string and leaves
        // manualInput false. A null qrData with an empty or null string starts a blank QrData. A
        // supplied qrData counts as a repeat and wins even when qrString is also set.
        if (qrData == null) {
            manualInput = TextUtils.isEmpty(qrString);
            this.qrData = TextUtils.isEmpty(qrString) ? new QrData() : QrReceiptParser.parse(qrString);
        } else {
            manualInput = true;
            this.isRepeatedPayment = true;
            this.qrData = qrData;
        }
    }

    @Override
    public void onTakeView(V view, boolean orientationChanged) {
        super.onTakeView(view, orientationChanged);
        // Prefill runs on every call for a non-repeat, including after rotation. Every step fills
        // only blank fields, so a second pass keeps values already set.
        if (!isRepeatedPayment) {
            loadUserInfo();
            if (TextUtils.isEmpty(qrData.getPaymPeriod())) {
                // The pattern gives four digits: the month, then the last two digits of the year.
                // It uses the default locale and time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMyy");
                Date date = qrData.getPaymPeriodDate();
                qrData.setPaymPeriod(simpleDateFormat.format(date));
            }
            if (TextUtils.isEmpty(qrData.getPurpose())) {
                qrData.setPurpose(VelrefenSdkConfigManager.INSTANCE.getApplicationContext().getString(R.string.payment_type_utilities));
            }

            // Both requests start together and may finish in either order. The company request
            // redraws the receipt on success and on failure. The configuration request redraws it
            // only on failure, through the one-argument handleError.
            if (LocalRepository.getInstance().isRegistered()) {
                mPropertiesModel.getCompanyPaymentInfo(this::onCompanyPaymentInfoLoaded, errorModel -> {
                    handleError(errorModel, true, null);
                    if (isViewAttached()) {
                        getView().showQrReceipt(qrData);
                    }
                });
                configurationItemInfoModel.loadConfigurationItemsList(id -> {
                    if (isViewAttached()) {
                        getView().showConfigurationItem(id.getConfigurationItems());
                    }
                }, this::handleError);
            } else {
                // Unregistered users get no company details, so the receipt shows only what the QR
                // and the defaults supplied.
                getView().showQrReceipt(qrData);
            }
        } else {
            getView().showQrReceipt(qrData);
        }
    }

    private void loadUserInfo() {
        // This callback only fills names and does not redraw. The names reach the screen through a
        // later showQrReceipt on the same QrData.
        userModel.getUserInfo(user -> {
            // A response without a user leaves the names untouched.
            if (user.getUser() != null) {
                fillUserNameIfEmpty(user.getUser());
            }
        }, error -> handleError(error, true, null));
    }


    @Override
    public boolean showRecognitionStatus() {
        return !manualInput;
    }

    // заполняет ФИО плательщика из профиля, только если не заполнено при распознавании QR кода
    private void fillUserNameIfEmpty(User userInfo) {
        if (TextUtils.isEmpty(qrData.getFirstName())) {
            qrData.setFirstName(userInfo.getFirstName());
        }
        if (TextUtils.isEmpty(qrData.getLastName())) {
            qrData.setLastName(userInfo.getLastName());
        }
        if (TextUtils.isEmpty(qrData.getMiddleName())) {
            qrData.setMiddleName(userInfo.getMiddleName());
        }
    }

    // записывает полученную из API информацию об организации которую необходимо подставить в квитанцию, если её не удалось распознать
    private void onCompanyPaymentInfoLoaded(CompanyPaymentInfo companyPaymentInfo) {
        // Each of the six fields is replaced only when blank, so values recognised from the QR
        // always take priority over the company defaults.
        if (TextUtils.isEmpty(qrData.getBankName()))
            qrData.setBankName(companyPaymentInfo.getBankName());

        if (TextUtils.isEmpty(qrData.getBic()))
            qrData.setBic(companyPaymentInfo.getBankBic());

        if (TextUtils.isEmpty(qrData.getCorrespAcc()))
            qrData.setCorrespAcc(companyPaymentInfo.getCorrespondentBillNumber());

        if (TextUtils.isEmpty(qrData.getPersonalAcc()))
            qrData.setPersonalAcc(companyPaymentInfo.getRatedBillNumber());

        if (TextUtils.isEmpty(qrData.getRecipientName()))
            qrData.setRecipientName(companyPaymentInfo.getPaymentReceiver());

        if (TextUtils.isEmpty(qrData.getPayeeINN()))
            qrData.setPayeeINN(companyPaymentInfo.getItn());
        // Redraws only while attached; a response that arrives after detach still updates qrData
        // for the next attach.
        if (isViewAttached()) {
            getView().showQrReceipt(qrData);
        }
    }

    /**
     * Overriding the one-argument form ensures errors routed here, such as configuration list or
     * widget URL failures, still leave the receipt on screen.
     */
    @Override
    public void handleError(ErrorModelNew errorModel) {
        super.handleError(errorModel);
        if (isViewAttached()) {
            getView().showQrReceipt(qrData);
        }
    }

    @Override
    public void loadPaymoKey(QrData qrData) {
        AnalyticsHelper.sendEvent("Меню 'Финансы'-'QR'", "fin_qr: В поле 'Услуга' введено", qrData.getPurpose());

        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setServiceType(PaymentInfo.Type.OPEN_REQUISITES);
        // longValue truncates toward zero, so a sum of 150.75 is sent as 150.
        paymentInfo.setBalance(qrData.getSum().longValue());
        // Without a stored auth token, a widget URL is fetched with the router API key before the
        // pay screen opens. With a token, the screen opens at once with a null URL.
        if (TextUtils.isEmpty(LocalRepository.getInstance().getAuthToken())) {
            if (isViewAttached()) {
                getView().showLoadingDialog();
            }
            String apiKey = configManager.getApplicationSettings().getRouterSettings().getApiKey();

            // On success, the dialog is hidden and the pay screen opened only if the view is still
            // attached; otherwise the result is dropped.
            paymoModel.getUnauthorizedPaymoWidgetUrl(apiKey, url -> {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showPayScreen(qrData, url.getWidgetInstanceUrl(), paymentInfo);
                }
            }, QrNewReceiptController.this::handleError);
        } else {
            getView().showPayScreen(qrData, null, paymentInfo);
        }
    }

    /**
     * Returns the same instance that prefill and company info change, not a copy.
     */
    @Override
    public QrData getQrData() {
        return qrData;
    }
}
