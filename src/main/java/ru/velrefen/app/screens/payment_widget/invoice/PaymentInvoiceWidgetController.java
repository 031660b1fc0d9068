/*
 * Supplies the single-invoice details to PaymentBaseWidgetController, with the invoice and
 * configuration item id arriving through the setters. getPaymoSettingsData builds a BILL-type
 * settings object and getConfigurationItemId exposes the id. The open, success, failure and cancel
 * hooks send analytics events labelled with the invoice title or with its ticket or service basis.
 * Every override that reads the invoice handles a null invoice by skipping the work that depends
 * on it.
 */
package ru.velrefen.app.screens.payment_widget.invoice;

import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetController;
import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetViewOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.domain.models.Invoice;
import ru.velrefen.domain.models.PaymentInfo;
import ru.velrefen.domain.models.PaymoSettingsData;
import ru.velrefen.helpers.AnalyticsHelper;

public class PaymentInvoiceWidgetController<V extends PaymentBaseWidgetViewOperations> extends PaymentBaseWidgetController<V> {

    /**
     * Null until setInvoice runs, and it stays null if the launch intent carried no invoice.
     */
    private Invoice invoice;
    /**
     * 0 means there is no configuration item.
     */
    private long configurationItemId;

    public PaymentInvoiceWidgetController(UserModelOperations userModel, LoginModelOperations loginModel, PaymoModelOperations paymoModel, RbsModelOperations rbsModel) {
        super(userModel, loginModel, paymoModel, rbsModel);
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public void setConfigurationItemId(long configurationItemId) {
        this.configurationItemId = configurationItemId;
    }

    @Override
    protected PaymoSettingsData getPaymoSettingsData(PaymentInfo paymentInfo) {
        // PaymentInfo is not used here, the bill id comes only from the invoice, and it is left
        // unset when there is no invoice.
        PaymoSettingsData paymoSettingsData = new PaymoSettingsData(PaymoSettingsData.PaymentTypes.BILL);
        if (invoice != null) {
            paymoSettingsData.setBillId(invoice.getId());
        }
        // Set even when it is 0, unlike getConfigurationItemId, which maps 0 to null.
        paymoSettingsData.setConfigurationItemId(configurationItemId);
        return paymoSettingsData;
    }

    @Override
    protected Long getConfigurationItemId() {
        // Boxes a non-zero id, so 7 returns 7L while 0 returns null.
        return configurationItemId != 0 ? configurationItemId : null;
    }

    @Override
    protected void onWidgetOpenedInner(PaymentInfo paymentInfo) {
        // An invoice with a ticket basis sends two events, the ticket event first, while any other
        // invoice sends only the menu event.
        if (invoice != null) {
            if (invoice.getPaymentTicketBasis() != null) {
                AnalyticsHelper.sendEvent("Каталог услуг", "ticket: Переход к оплате счета из заявки", invoice.getPaymentTicketBasis().getSubject());
            }
            AnalyticsHelper.sendEvent("Меню 'Финансы'-'Услуги'", "fin_additional: Нажата кнопка 'Оплатить счет'", invoice.getTitle());
        }
    }

    @Override
    protected void onPaymentSucceededInner(PaymentInfo paymentInfo) {
        if (invoice != null) {
            AnalyticsHelper.sendEvent("Меню 'Финансы'-'Услуги'", "fin_additional: Оплачен счет", invoice.getTitle());
            if (invoice.getPaymentTicketBasis() != null) {
                AnalyticsHelper.sendEvent("Каталог услуг", "service_payment: Заявка успешно оплачена", invoice.getPaymentTicketBasis().getServiceName());
            }
        }
    }

    @Override
    protected void onPaymentFailedInner(PaymentInfo paymentInfo) {
        if (invoice != null) {
            AnalyticsHelper.sendEvent("Меню 'Финансы'-'Услуги'", "fin_additional: Произошла ошибка при оплате", invoice.getTitle());
            // On failure this checks the service basis and reports its name, while success and
            // cancel check the ticket basis.
            if (invoice.getPaymentServiceBasis() != null) {
                AnalyticsHelper.sendEvent("Каталог услуг", "service_payment: Ошибка во время оплаты заявки", invoice.getPaymentServiceBasis().getName());
            }
        }
    }

    @Override
    protected void onPaymentCancelledInner(PaymentInfo paymentInfo) {
        // With no invoice or no ticket basis, cancellation sends nothing.
        if (invoice != null && invoice.getPaymentTicketBasis() != null) {
            AnalyticsHelper.sendEvent("Каталог услуг", "service_payment: Оплата заявки отменена", invoice.getPaymentTicketBasis().getServiceName());
        }
    }
}
