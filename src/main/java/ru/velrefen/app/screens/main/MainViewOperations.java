/*
 * Result callbacks for the main screen. MainController calls onDebtsNotificationsLoaded with the
 * meter count first and the bill count second.
 */
package ru.velrefen.app.screens.main;

import com.google.android.gms.wallet.PaymentData;

import java.util.List;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.domain.models.RequestsNotification;

/**
 * What the main controller reports to the main screen: badge counters and Google Pay results.
 */
public interface MainViewOperations extends MVC.ViewOperations {
    void onDebtsNotificationsLoaded(long metersCount, long billCount);

    void onRequestsNotificationsLoaded(List<RequestsNotification> requests);

    void successGooglePayPayment(PaymentData paymentData);

    void errorGooglePayPayment(int errorCode);
}
