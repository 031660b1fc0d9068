/*
 * A subclass supplies and prepares the controller, and onCreate then attaches the screen, passes
 * in the payment info from the intent and routes the pay click to it. The controller answers
 * through showPaymentInfo, showWidget and closeWidget. onDestroy dismisses any open page before
 * detaching the screen.
 */
package ru.velrefen.app.screens.payment_widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ru.velrefen.app.screens._base.AppActivity;
import ru.velrefen.databinding.WidgetBottomIframeWebviewBinding;
import ru.velrefen.databinding.WidgetBottomPaymentBinding;
import ru.velrefen.domain.models.PaymentInfo;
import ru.velrefen.helpers.StringsHelper;

/**
 * Payment screen shared by the payment kinds: it shows the sum and the receipt email, and on the
 * pay click the gateway's payment page in a full-screen dialog. It finishes with RESULT_PAID when
 * the payment went through, otherwise with RESULT_CANCELED.
 */
public abstract class PaymentBaseWidgetActivity extends AppActivity implements PaymentBaseWidgetViewOperations {

    /**
     * A result code of its own rather than RESULT_OK, so a caller has to compare against this
     * value to see a payment.
     */
    public static final int RESULT_PAID = 1213;

    protected PaymentBaseWidgetControllerOperations<PaymentBaseWidgetViewOperations> controller;
    private WidgetBottomPaymentBinding binding;
    private Dialog widgetDialog;

    public abstract PaymentBaseWidgetControllerOperations<PaymentBaseWidgetViewOperations> getController();

    public abstract void initController();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is fetched, prepared by the subclass and only then attached, because
        // onTakeView may call back into this screen at once.
        controller = getController();
        initController();
        controller.onTakeView(this, savedInstanceState != null);
        // Runs after attaching, so the controller shows the info at once. On recreation the
        // intent's copy replaces what the controller held.
        controller.setPaymentInfo(getIntent().getParcelableExtra("PaymoWidgetActivity.EXTRA_PAYMENT_INFO"));
        // binding is assigned only in getLayoutView, which has to have run by now; the email is
        // read at click time.
        binding.confirmPaymentButton.setOnClickListener(v -> controller.payClicked(binding.editTextEmail.getText().toString()));
    }

    @Override
    public View getLayoutView() {
        binding = WidgetBottomPaymentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (widgetDialog != null) {
            widgetDialog.dismiss();
        }
        // After this the controller sees no view, and a page that loads later waits for the next
        // attach.
        controller.onLossView();
    }

    @Override
    public void showPaymentInfo(PaymentInfo paymentInfo) {
        // With no service type the label keeps its layout text.
        if (paymentInfo.getServiceType() != null) {
            binding.basis.setText(paymentInfo.getServiceType().getDescriptionResId());
        }
        binding.editTextPaymentValue.setText(StringsHelper.getFormattedPrice(paymentInfo.getAbsoluteBalance(), "#0.00", false));
        binding.editTextEmail.setText(paymentInfo.getEmail());
    }

    @Override
    public void showWidget(String widgetUrl) {
        WidgetBottomIframeWebviewBinding page = WidgetBottomIframeWebviewBinding.inflate(getLayoutInflater());
        page.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Only an error on the page itself fails the payment; errors on images or scripts
                // inside it are ignored.
                if (request.isForMainFrame()) {
                    controller.widgetFailed();
                }
            }
        });
        widgetDialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar);
        widgetDialog.setContentView(page.getRoot());
        // Fires only on cancel, such as the back key. closeWidget's dismiss does not fire it, so
        // closing never loops back into widgetClosed.
        widgetDialog.setOnCancelListener(dialog -> controller.widgetClosed());
        widgetDialog.show();
        page.webview.loadUrl(widgetUrl);
    }

    @Override
    public void closeWidget(boolean paid) {
        if (widgetDialog != null) {
            widgetDialog.dismiss();
        }
        setResult(paid ? RESULT_PAID : Activity.RESULT_CANCELED);
        finish();
    }
}
