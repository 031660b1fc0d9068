/*
 * Renders a flat mixed list in which each element's class picks the row type: an Invoice, a header
 * marker, a buttons marker, and anything else as a billed service. setItems copies items in, in
 * the caller's order. The configuration item supplies only the address shown on the invoice row.
 * Pay and attachment taps are forwarded to listeners that may be set at any time.
 */
package ru.velrefen.app.screens.invoice.info.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.velrefen.R;
import ru.velrefen.domain.models.AttachedFile;
import ru.velrefen.domain.models.ConfigurationItem;
import ru.velrefen.domain.models.Invoice;
import ru.velrefen.domain.models.adapter_items.InvoiceButtons;
import ru.velrefen.domain.models.adapter_items.InvoiceDetailsHeader;
import ru.velrefen.helpers.StringsHelper;

/**
 * The invoice screen's list: the invoice with its attachments, the services header, one row a
 * billed service, and the pay button.
 */
public class InvoiceInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_INVOICE = 0;
    /**
     * The header has no layout of its own; it reuses the service row and fills only the name.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_SERVICE = 2;
    private static final int TYPE_BUTTONS = 3;

    public interface OnPayClickListener {
        void onPayClick(Invoice invoice);
    }

    public interface OnAttachmentClickListener {
        void onAttachmentClick(AttachedFile attachment);
    }

    private final LayoutInflater inflater;
    private final ConfigurationItem configurationItem;
    /**
     * Holds the adapter's own copy, so later changes to the caller's list do not affect it.
     */
    private final List<Object> items = new ArrayList<>();
    private OnPayClickListener onPayClickListener;
    private OnAttachmentClickListener onAttachmentClickListener;

    public InvoiceInfoAdapter(LayoutInflater inflater, ConfigurationItem configurationItem) {
        this.inflater = inflater;
        this.configurationItem = configurationItem;
    }

    public void setOnPayClickListener(OnPayClickListener onPayClickListener) {
        this.onPayClickListener = onPayClickListener;
    }

    public void setOnAttachmentClickListener(OnAttachmentClickListener onAttachmentClickListener) {
        this.onAttachmentClickListener = onAttachmentClickListener;
    }

    public void setItems(List<?> items) {
        // No change notification is sent, so the caller must notify the adapter after replacing
        // items.
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Any class not matched here is treated as a service and cast to Invoice.BillService when
        // bound, so other types fail with ClassCastException.
        if (item instanceof Invoice) return TYPE_INVOICE;
        if (item instanceof InvoiceDetailsHeader) return TYPE_HEADER;
        if (item instanceof InvoiceButtons) return TYPE_BUTTONS;
        return TYPE_SERVICE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_INVOICE ? R.layout.item_invoice_info
                : viewType == TYPE_BUTTONS ? R.layout.item_invoice_buttons : R.layout.item_invoice_service;
        // ViewHolder is abstract, hence the empty subclass; views are looked up on every bind.
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        Object item = items.get(position);
        switch (getItemViewType(position)) {
            case TYPE_INVOICE:
                bindInvoice(view, (Invoice) item);
                break;
            case TYPE_HEADER:
                ((TextView) view.findViewById(R.id.name)).setText(R.string.services);
                break;
            case TYPE_SERVICE:
                Invoice.BillService service = (Invoice.BillService) item;
                ((TextView) view.findViewById(R.id.name)).setText(service.getName());
                ((TextView) view.findViewById(R.id.sum)).setText(price(service.getSum()));
                break;
            case TYPE_BUTTONS:
                Invoice invoice = ((InvoiceButtons) item).getInvoice();
                view.findViewById(R.id.pay_button).setOnClickListener(v -> {
                    // The listener is read at click time, so one set after binding still works;
                    // with none set, the tap is ignored.
                    if (onPayClickListener != null) onPayClickListener.onPayClick(invoice);
                });
                break;
        }
    }

    /**
     * Without a configuration item, the address is left empty.
     */
    private void bindInvoice(View view, Invoice invoice) {
        ((TextView) view.findViewById(R.id.title)).setText(invoice.getTitle());
        ((TextView) view.findViewById(R.id.address)).setText(configurationItem != null ? configurationItem.getNameForClient() : null);
        ((TextView) view.findViewById(R.id.sum)).setText(price(invoice.getSum()));
        LinearLayout attachments = view.findViewById(R.id.attachments);
        // Recycled rows still hold the previous invoice's attachments, which would be duplicated
        // without this clear.
        attachments.removeAllViews();
        // A null list leaves the attachment area empty.
        if (invoice.getAttachments() == null) return;
        for (AttachedFile attachment : invoice.getAttachments()) {
            // Inflated against the container for its layout params but not attached, then added
            // below.
            View row = inflater.inflate(R.layout.item_file_attachment, attachments, false);
            ((TextView) row.findViewById(R.id.file_name)).setText(attachment.getFileName());
            row.setOnClickListener(v -> {
                if (onAttachmentClickListener != null) onAttachmentClickListener.onAttachmentClick(attachment);
            });
            attachments.addView(row);
        }
    }

    private static String price(long kopecks) {
        // The pattern '#0.00' keeps at least one integer digit and exactly two decimals; any
        // scaling of kopecks is left to StringsHelper.
        return StringsHelper.getFormattedPrice(kopecks, "#0.00", true);
    }
}
