/*
 * The controller calls showPaymentInfo on attach or on new info, showWidget once a page loads, and
 * closeWidget to end the screen.
 */
package ru.velrefen.app.screens.payment_widget;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.domain.models.PaymentInfo;

/**
 * What the payment controller asks of its screen.
 */
public interface PaymentBaseWidgetViewOperations extends MVC.ViewOperations {

    void showPaymentInfo(PaymentInfo paymentInfo);

    void showWidget(String widgetUrl);

    void closeWidget(boolean paid);
}
