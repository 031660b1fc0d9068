/*
 * Calls go in order: setPaymentInfo, then payClicked, then widgetClosed or widgetFailed when the
 * page ends.
 */
package ru.velrefen.app.screens.payment_widget;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.domain.models.PaymentInfo;

/**
 * What the payment screen tells its controller: the payment to make, the pay click, and how the
 * payment page ended.
 */
public interface PaymentBaseWidgetControllerOperations<V extends MVC.ViewOperations> extends MVC.ControllerOperations<V> {

    void setPaymentInfo(PaymentInfo paymentInfo);

    void payClicked(String email);

    void widgetClosed();

    void widgetFailed();
}
