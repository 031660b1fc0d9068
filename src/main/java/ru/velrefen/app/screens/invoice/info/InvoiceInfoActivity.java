/*
 * Shows one invoice as a list made of the invoice item, an optional details header with service
 * lines, and a buttons item, plus a service-colored background and a service icon. The activity is
 * the view for a controller that loads the invoice and calls back into showBaseConfigurationItem,
 * showInfo and the loading/content toggles. The controller outlives recreation: onDestroy stores
 * it in StateSaver under TAG, and onCreate takes it back. The adapter exists only after
 * showBaseConfigurationItem, so showInfo depends on the controller calling that first.
 */
package ru.velrefen.app.screens.invoice.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.ui.StateSaver;
import ru.velrefen.app.screens.invoice.info.adapter.InvoiceInfoAdapter;
import ru.velrefen.app.screens.invoice.payment.InvoicePaymentActivity;
import ru.velrefen.app.screens.pdf_viewer.PdfViewerActivity;
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.models.ConfigurationItem;
import ru.velrefen.domain.models.Invoice;
import ru.velrefen.domain.models.adapter_items.InvoiceButtons;
import ru.velrefen.domain.models.adapter_items.InvoiceDetailsHeader;
import ru.velrefen.helpers.AnalyticsHelper;
import ru.velrefen.helpers.ImagesHelper;
import ru.velrefen.sdk.core.VelrefenSdkConfigManager;

public class InvoiceInfoActivity extends Hilt_InvoiceInfoActivity implements InvoiceInfoViewOperations {
    public static final String TAG = InvoiceInfoActivity.class.getName();

    /**
     * Read in onCreate as a long extra.
     */
    public static final String EXTRA_INVOICE_ID = "ARG_INVOICE_ID";
    private View progress;
    private InvoiceInfoControllerOperations<InvoiceInfoViewOperations> controller;
    private StateSaver<InvoiceInfoControllerOperations<InvoiceInfoViewOperations>> stateSaver;
    private RecyclerView recyclerView;
    private InvoiceInfoAdapter adapter;
    @Inject
    ConfigurationItemInfoModelOperations configurationItemInfoModel;
    @Inject
    LoginModelOperations loginModel;
    private View contentView;
    private ImageView serviceIcon;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progress = findViewById(R.id.progress);
        serviceIcon = findViewById(R.id.service_icon);
        recyclerView = findViewById(R.id.recycler_view);
        contentView = findViewById(R.id.content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(VelrefenSdkConfigManager.INSTANCE.getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // A missing extra yields -1, which then appears in the provisional title and is passed to
        // a newly built controller.
        long invoiceId = getIntent().getLongExtra(EXTRA_INVOICE_ID, -1);
        setToolbarTitle(String.format(Locale.US, "№ %d", invoiceId));
        stateSaver = new StateSaver<>(getSupportFragmentManager());
        // A stored controller is preferred. The invoiceId and injected models are used only when
        // none was saved.
        if (controller == null) {
            controller = stateSaver.get(TAG);
            if (controller == null) {
                controller = new InvoiceInfoController<>(invoiceId, configurationItemInfoModel, loginModel);
            }
        }
        // The flag tells the controller whether the activity is being recreated from saved state.
        controller.onTakeView(this, savedInstanceState != null);

        AnalyticsHelper.sendScreenEvent("Счет");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is still null on the first resume after creation, so no reload happens then.
        // Later resumes, such as returning from the payment screen, reload the invoice.
        if (adapter != null) {
            controller.loadInvoice();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.screen_invoice_info;
    }

    @Override
    public int getToolbarTextColor() {
        return R.color.on_bkg_main_forced;
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    /**
     * factor is used only in the PDF file name. For example, factor 42 gives the invoice_details
     * string followed by " 42.pdf".
     */
    @Override
    public void showBaseConfigurationItem(ConfigurationItem baseConfigurationItem, long factor) {
        adapter = new InvoiceInfoAdapter(getLayoutInflater(), baseConfigurationItem);
        adapter.setOnPayClickListener(invoice -> controller.onPayClicked(invoice));
        adapter.setOnAttachmentClickListener(attachment -> {
            controller.sendReceiptViewEventToGa();
            PdfViewerActivity.open(InvoiceInfoActivity.this, attachment.getUrl(), String.format(Locale.US, "%s %d.pdf", getString(R.string.invoice_details), factor));
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showPayScreen(Invoice invoice) {
        // RESULT_OK is set before the payment screen opens, so the caller receives it when this
        // activity finishes, whatever happens during payment.
        setResult(Activity.RESULT_OK);
        startActivity(new Intent(this, InvoicePaymentActivity.class)
                .putExtra("ARG_USER", invoice));
    }

    @Override
    public void showInfo(Invoice invoice) {
        if (getIntent().getBooleanExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", false)) {
            AnalyticsHelper.sendEvent("Меню 'Финансы'-'Услуги'", "fin_additional: Открыт счет из пуша", invoice.getTitle());
        }
        setToolbarTitle(String.format(Locale.US, "№ %s", invoice.getBillNumber()));
        // The list mixes types in a fixed order: the invoice, then the header and services only
        // when the service list is non-empty, then the buttons.
        ArrayList items = new ArrayList<>();
        items.add(invoice);
        if (invoice.getBillServices() != null && invoice.getBillServices().size() > 0) {
            items.add(new InvoiceDetailsHeader());
            items.addAll(invoice.getBillServices());
        }
        items.add(new InvoiceButtons(invoice));
        String logoUrl = "";
        // -1 marks that no color was found, and the background filter is applied only otherwise.
        // The service basis takes precedence over the ticket basis.
        int color = -1;
        if (invoice.getPaymentServiceBasis() != null) {
            logoUrl = invoice.getPaymentServiceBasis().getIconUrlBase();
            color = invoice.getPaymentServiceBasis().getColor();
        } else if (invoice.getPaymentTicketBasis() != null && invoice.getPaymentTicketBasis().getService() != null) {
            logoUrl = invoice.getPaymentTicketBasis().getService().getIconUrlBase();
            color = invoice.getPaymentTicketBasis().getService().getColor();
        }
        if (color != -1) {
            findViewById(R.id.background).getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }

        ImagesHelper.showServiceIcon("moe", serviceIcon, logoUrl, R.color.on_bkg_main_forced, R.drawable.ic_default_service, true);
        // Throws if the adapter was never created, which happens when showBaseConfigurationItem
        // has not run.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void hideContent() {
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Saves the controller so the next onCreate can reuse it. Clearing the field drops this
        // activity's reference.
        stateSaver.put(TAG, controller);
        controller = null;
    }
}
