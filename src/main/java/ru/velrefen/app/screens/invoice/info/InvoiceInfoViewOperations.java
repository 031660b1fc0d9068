/*
 * Calls the controller makes on the invoice screen: the spinner and content toggled separately,
 * the basic item with the invoice id as factor, the invoice, and payment.
 */
package ru.velrefen.app.screens.invoice.info;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.domain.models.ConfigurationItem;
import ru.velrefen.domain.models.Invoice;

interface InvoiceInfoViewOperations extends MVC.ViewOperations {
    void showBaseConfigurationItem(ConfigurationItem baseConfigurationItem, long factor);

    void showPayScreen(Invoice invoice);

    void showInfo(Invoice invoice);

    void showLoading();

    void hideLoading();

    void hideContent();

    void showContent();
}
