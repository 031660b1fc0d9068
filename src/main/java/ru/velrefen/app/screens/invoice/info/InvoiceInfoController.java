/*
 * Drives the invoice screen in two sequential steps: it loads configuration items and keeps the
 * basic one, then loads the invoice by its id. Both results are cached in fields, so a view
 * reattached after they arrive is refilled without another request. Callbacks update the view only
 * while it is attached. Failures hide the spinner and go to the base controller's handleError.
 */
package ru.velrefen.app.screens.invoice.info;

import kotlin.Unit;

import ru.velrefen.app.screens._base.controller.BaseController;
import ru.velrefen.data.ErrorModelNew;
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.models.ConfigurationItem;
import ru.velrefen.domain.models.Invoice;
import ru.velrefen.helpers.AnalyticsHelper;

/**
 * Loads the user's basic configuration item, then the invoice; the invoice's id names its PDF.
 */
class InvoiceInfoController<V extends InvoiceInfoViewOperations> extends BaseController<V> implements InvoiceInfoControllerOperations<V> {
    private final long invoiceId;
    private final ConfigurationItemInfoModelOperations configurationItemInfoModel;
    private ConfigurationItem baseConfigurationItem;
    private Invoice invoice;

    InvoiceInfoController(long invoiceId, ConfigurationItemInfoModelOperations configurationItemInfoModel, LoginModelOperations loginModel) {
        super(loginModel);
        this.invoiceId = invoiceId;
        this.configurationItemInfoModel = configurationItemInfoModel;
    }

    @Override
    public void onTakeView(V view, boolean loadInstanceState) {
        super.onTakeView(view, loadInstanceState);
        // This path runs only when both values are cached; if either is missing, both loads run
        // again from the start.
        if (baseConfigurationItem != null && invoice != null) {
            // The invoice id goes in the view's second argument.
            view.showBaseConfigurationItem(baseConfigurationItem, invoiceId);
            view.showInfo(invoice);
            return;
        }
        view.hideContent();
        view.showLoading();
        configurationItemInfoModel.loadConfigurationItems(items -> {
            baseConfigurationItem = items.getBasicConfigurationItem();
            // The view may detach mid-load; the value is still cached and the invoice load still
            // starts.
            if (isViewAttached()) {
                getView().showBaseConfigurationItem(baseConfigurationItem, invoiceId);
            }
            loadInvoice();
            return Unit.INSTANCE;
        }, error -> {
            onError(error);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void loadInvoice() {
        configurationItemInfoModel.getInvoice(invoiceId, loaded -> {
            invoice = loaded;
            if (isViewAttached()) {
                // The spinner stays until the invoice arrives, so it covers both steps.
                getView().hideLoading();
                getView().showContent();
                getView().showInfo(loaded);
            }
        }, this::onError);
    }

    private void onError(ErrorModelNew error) {
        if (isViewAttached()) {
            // Content stays hidden after an error; only the spinner is removed.
            getView().hideLoading();
        }
        handleError(error);
    }

    @Override
    public void onPayClicked(Invoice invoice) {
        // The event is sent even when no view is attached.
        AnalyticsHelper.sendEvent("Меню 'Финансы'-'Услуги'", "fin_additional: Нажата кнопка 'Оплатить' в счете", invoice.getTitle());
        if (isViewAttached()) {
            getView().showPayScreen(invoice);
        }
    }

    @Override
    public void sendReceiptViewEventToGa() {
        AnalyticsHelper.sendEvent("Меню 'Финансы'-'Услуги'", "fin_additional: Открыт PDF счета");
    }
}
