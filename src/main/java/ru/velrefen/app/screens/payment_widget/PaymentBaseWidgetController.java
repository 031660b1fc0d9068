/*
 * The screen sets the payment info and reports the pay click, and the subclass turns that info
 * into settings. loadWidget registers the payment with RBS or Paymo, and onWidgetLoaded either
 * ends at once as paid or shows the returned page. Leaving the page, or a page error, runs a
 * subclass hook and closes the screen with the outcome. paymentInfo, widget and widgetPending
 * outlive the view, so a page that loads while the screen is detached is shown on the next attach.
 */
package ru.velrefen.app.screens.payment_widget;

import ru.velrefen.app.screens._base.controller.BaseController;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.domain.models.PaymentInfo;
import ru.velrefen.domain.models.PaymentWidget;
import ru.velrefen.domain.models.PaymoSettingsData;

/**
 * Shared payment flow: the subclass builds the widget settings for its kind of payment, the
 * gateway named in PaymentInfo registers the payment, and its page is shown until the user leaves
 * it; the subclass hooks send the analytics.
 */
public abstract class PaymentBaseWidgetController<V extends PaymentBaseWidgetViewOperations> extends BaseController<V>
        implements PaymentBaseWidgetControllerOperations<V> {

    private final PaymoModelOperations paymoModel;
    private final RbsModelOperations rbsModel;
    private PaymentInfo paymentInfo;
    private PaymentWidget widget;
    /**
     * Set only after widget is assigned, so widget is non-null whenever this is true.
     */
    private boolean widgetPending;

    public PaymentBaseWidgetController(UserModelOperations userModel, LoginModelOperations loginModel, PaymoModelOperations paymoModel,
                                       RbsModelOperations rbsModel) {
        super(loginModel);
        this.paymoModel = paymoModel;
        this.rbsModel = rbsModel;
    }

    protected abstract Long getConfigurationItemId();

    protected abstract PaymoSettingsData getPaymoSettingsData(PaymentInfo paymentInfo);

    protected abstract void onWidgetOpenedInner(PaymentInfo paymentInfo);

    protected abstract void onPaymentSucceededInner(PaymentInfo paymentInfo);

    protected abstract void onPaymentCancelledInner(PaymentInfo paymentInfo);

    protected abstract void onPaymentFailedInner(PaymentInfo paymentInfo);

    protected PaymoModelOperations getPaymoModel() {
        return paymoModel;
    }

    @Override
    public void onTakeView(V view, boolean loadInstanceState) {
        super.onTakeView(view, loadInstanceState);
        // Replays the held state to a newly attached view.
        if (paymentInfo != null) {
            view.showPaymentInfo(paymentInfo);
        }
        if (widgetPending) {
            widgetPending = false;
            view.showWidget(widget.getWidgetUrl());
        }
    }

    @Override
    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
        if (isViewAttached()) {
            getView().showPaymentInfo(paymentInfo);
        }
    }

    @Override
    public void payClicked(String email) {
        // setPaymentInfo must have run first; the email typed on the screen travels inside
        // paymentInfo.
        paymentInfo.setEmail(email);
        loadWidget(getPaymoSettingsData(paymentInfo));
    }

    /**
     * Registers the payment with the gateway the payment info names; RBS takes the sum from it.
     */
    protected void loadWidget(PaymoSettingsData settingsData) {
        showLoading();
        // RBS gets the payment info as well as the settings; any other system gets only the
        // settings.
        if (paymentInfo.getPaymentSystem() == PaymentInfo.PaymentSystem.RBS) {
            rbsModel.registerPayment(paymentInfo, settingsData, this::onWidgetLoaded, this::handleError);
        } else {
            paymoModel.getPaymoWidget(settingsData, this::onWidgetLoaded, this::handleError);
        }
    }

    protected void onWidgetLoaded(PaymentWidget widget) {
        hideLoading();
        // Kept so that widgetClosed can look up the RBS status by its payment id.
        this.widget = widget;
        // A registration that is already paid skips the page and goes straight to success.
        if (widget.getPaid()) {
            onPaymentSucceeded();
            return;
        }
        onWidgetOpenedInner(paymentInfo);
        if (isViewAttached()) {
            getView().showWidget(widget.getWidgetUrl());
        } else {
            // There is no view to show it on, so onTakeView picks it up later.
            widgetPending = true;
        }
    }

    /**
     * The user left the payment page: only the RBS gateway can say whether the payment went
     * through; otherwise it counts as cancelled.
     */
    @Override
    public void widgetClosed() {
        // A page that never loaded also counts as cancelled.
        if (widget == null || paymentInfo.getPaymentSystem() != PaymentInfo.PaymentSystem.RBS) {
            onPaymentCancelled();
            return;
        }
        showLoading();
        rbsModel.getPaymentStatus(widget.getPaymentId(), status -> {
            hideLoading();
            if (status.getPaid()) {
                onPaymentSucceeded();
            } else {
                onPaymentCancelled();
            }
        }, this::handleError);
    }

    @Override
    public void widgetFailed() {
        // For the caller this ends like a cancel, with RESULT_CANCELED, but it reports through the
        // failure hook.
        onPaymentFailedInner(paymentInfo);
        if (isViewAttached()) {
            getView().closeWidget(false);
        }
    }

    private void onPaymentSucceeded() {
        onPaymentSucceededInner(paymentInfo);
        // The hook runs either way. Without a view nothing closes and nothing is kept for later,
        // unlike a loaded page.
        if (isViewAttached()) {
            getView().closeWidget(true);
        }
    }

    private void onPaymentCancelled() {
        onPaymentCancelledInner(paymentInfo);
        if (isViewAttached()) {
            getView().closeWidget(false);
        }
    }
}
