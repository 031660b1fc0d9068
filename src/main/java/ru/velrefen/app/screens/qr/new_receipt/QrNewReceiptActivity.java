/*
 * Receipt form that shows requisites from a QR string, from a saved QrData, or blank, lets the
 * user edit them, and starts the QR payment widget. A QrNewReceiptController holds the QrData and
 * the work; it is kept in a StateSaver under TAG across recreation and built only when absent. The
 * controller answers through showQrReceipt, showConfigurationItem and showPayScreen. Pay copies
 * the form into the controller's QrData via readForm before calling loadPaymoKey. A paid result
 * from the widget closes the form.
 */
package ru.velrefen.app.screens.qr.new_receipt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.ui.StateSaver;
import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetActivity;
import ru.velrefen.app.screens.payment_widget.qr.PaymentQrWidgetActivity;
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.domain.models.ConfigurationItem;
import ru.velrefen.domain.models.PaymentInfo;
import ru.velrefen.domain.models.QrData;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

/**
 * The receipt form: a scanned QR string's requisites, a blank receipt to fill, or a saved receipt
 * to pay again; Pay goes on to the QR payment widget.
 */
public class QrNewReceiptActivity extends Hilt_QrNewReceiptActivity implements QrNewReceiptViewOperations {
    public static final String TAG = QrNewReceiptActivity.class.getName();
    public static final String EXTRA_QR_STRING = "QrNewReceiptActivity.EXTRA_QR_STRING";
    public static final String EXTRA_QR_DATA = "QrNewReceiptActivity.EXTRA_QR_DATA";
    /**
     * Request code matched in onActivityResult to recognise the payment widget's answer.
     */
    private static final int REQUEST_PAY = 1;

    @Inject
    UserModelOperations userModel;
    @Inject
    ConfigurationItemInfoModelOperations configurationItemInfoModel;
    @Inject
    LoginModelOperations loginModel;
    @Inject
    PaymoModelOperations paymoModel;
    @Inject
    ConfigurationManager configManager;

    private QrNewReceiptControllerOperations<QrNewReceiptViewOperations> controller;
    private StateSaver<QrNewReceiptControllerOperations<QrNewReceiptViewOperations>> stateSaver;
    /**
     * Never null: showConfigurationItem swaps a null list for an empty one.
     */
    private List<ConfigurationItem> configurationItems = new ArrayList<>();

    /** A scanned QR string, or null for a blank receipt. */
    public static void open(Context context, String qrString) {
        context.startActivity(new Intent(context, QrNewReceiptActivity.class).putExtra(EXTRA_QR_STRING, qrString));
    }

    /** A saved receipt, paid again as it is. */
    public static void open(Context context, QrData qrData) {
        context.startActivity(new Intent(context, QrNewReceiptActivity.class).putExtra(EXTRA_QR_DATA, qrData));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateSaver = new StateSaver<>(getSupportFragmentManager());
        // A controller saved in onDestroy survives recreation and is reused, keeping its loaded
        // data; the intent extras are read only for a new one.
        controller = stateSaver.get(TAG);
        if (controller == null) {
            // Either extra may be absent: open(String) sets only the QR string, open(QrData) only
            // the data.
            controller = new QrNewReceiptController<>(getIntent().getStringExtra(EXTRA_QR_STRING),
                    getIntent().getParcelableExtra(EXTRA_QR_DATA), userModel, configurationItemInfoModel, loginModel,
                    paymoModel, configManager);
        }
        findViewById(R.id.recognition_status).setVisibility(controller.showRecognitionStatus() ? View.VISIBLE : View.GONE);
        findViewById(R.id.pay_button).setOnClickListener(v -> {
            try {
                // A sum that does not parse throws NumberFormatException from readForm, so nothing
                // is sent and focus moves to the sum field.
                controller.loadPaymoKey(readForm(controller.getQrData()));
            } catch (NumberFormatException e) {
                findViewById(R.id.sum).requestFocus();
            }
        });
        ((Spinner) findViewById(R.id.configuration_items)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected item's client name becomes the payer address on the controller's
                // QrData, the same object readForm later fills, so the choice is kept when paying.
                controller.getQrData().setPayerAddress(configurationItems.get(position).getNameForClient());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The second argument is true when the activity is being restored rather than created
        // fresh.
        controller.onTakeView(this, savedInstanceState != null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_new_receipt;
    }

    @Override
    public void showQrReceipt(QrData qrData) {
        setText(R.id.recipient_name, qrData.getRecipientName());
        setText(R.id.payee_inn, qrData.getPayeeINN());
        setText(R.id.bank_name, qrData.getBankName());
        setText(R.id.bic, qrData.getBic());
        setText(R.id.correspondent_account, qrData.getCorrespAcc());
        setText(R.id.personal_account, qrData.getPersonalAcc());
        setText(R.id.payer_account, qrData.getPersAcc());
        setText(R.id.payer_name, qrData.getFullUserName());
        setText(R.id.purpose, qrData.getPurpose());
        setText(R.id.period, qrData.getPaymPeriod());
        Long sum = qrData.getSum();
        // The sum is a count of hundredths: 12345 shows as 123.45, while null or 0 leaves the
        // field empty.
        setText(R.id.sum, sum == null || sum == 0 ? "" : BigDecimal.valueOf(sum, 2).toPlainString());
    }

    @Override
    public void showConfigurationItem(List<ConfigurationItem> configurationItems) {
        // A null list is replaced by an empty one, which hides the spinner.
        this.configurationItems = configurationItems == null ? new ArrayList<>() : configurationItems;
        List<String> names = new ArrayList<>();
        for (ConfigurationItem item : this.configurationItems) {
            names.add(item.getNameForClient());
        }
        Spinner spinner = findViewById(R.id.configuration_items);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        spinner.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPayScreen(QrData qrData, String widgetInstanceUrl, PaymentInfo paymentInfo) {
        PaymentQrWidgetActivity.open(this, qrData, paymentInfo, widgetInstanceUrl, REQUEST_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a paid result closes the form; any other answer leaves it open for another attempt.
        if (requestCode == REQUEST_PAY && resultCode == PaymentBaseWidgetActivity.RESULT_PAID) {
            finish();
        }
    }

    /** The requisites as the user left them; the payer's name stays as loaded. */
    private QrData readForm(QrData qrData) {
        qrData.setRecipientName(text(R.id.recipient_name));
        qrData.setPayeeINN(text(R.id.payee_inn));
        qrData.setBankName(text(R.id.bank_name));
        qrData.setBic(text(R.id.bic));
        qrData.setCorrespAcc(text(R.id.correspondent_account));
        qrData.setPersonalAcc(text(R.id.personal_account));
        qrData.setPersAcc(text(R.id.payer_account));
        qrData.setPurpose(text(R.id.purpose));
        qrData.setPaymPeriod(text(R.id.period));
        // A comma separator is accepted, so "12,5" becomes "12.5" and then 1250 hundredths. Digits
        // past two decimals are dropped, so "12.345" gives 1234. An empty field means 0, and text
        // like "12a" throws NumberFormatException up to the pay button.
        String sum = text(R.id.sum).replace(',', '.');
        qrData.setSum(sum.isEmpty() ? 0L : new BigDecimal(sum).movePointRight(2).longValue());
        return qrData;
    }

    private void setText(int id, String text) {
        ((EditText) findViewById(id)).setText(text);
    }

    private String text(int id) {
        // Values are trimmed, so surrounding spaces never reach the QrData or the sum parser.
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The controller drops its view first, then is stored so a recreated activity can pick it
        // up in onCreate.
        controller.onLossView();
        stateSaver.put(TAG, controller);
    }
}
