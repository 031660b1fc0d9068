/*
 * Renders one dashboard card with a balance, a paid/unpaid header, an address line and a pay
 * button whose color and label follow the sign of the balance. The constructor looks up the child
 * views once, and bind can then run many times on the same holder. bind picks the balance and
 * texts from the payment status type, styles the views, and wires the two click callbacks, which
 * are how the card reports taps back to its caller. Strings and colors are resolved through the
 * SDK's application context, not the item view's context.
 */
package ru.velrefen.app.screens.dashboard.view_holders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.ui.viewholder.SelfInflatingViewHolder;
import ru.velrefen.domain.models.AccountPaymentStatus;
import ru.velrefen.domain.models.ConfigurationItem;
import ru.velrefen.domain.models.PersonalAccount;
import ru.velrefen.helpers.StringsHelper;
import ru.velrefen.sdk.core.VelrefenSdkConfigManager;

public class DebtViewHolder extends SelfInflatingViewHolder {

    private TextView headerTextView;
    private TextView addressTextView;
    private TextView balanceTextView;
    private Button payButton;
    /**
     * May be null when the inflated layout has no details_button; bind checks it before each use.
     */
    private TextView detailsButton;

    DebtViewHolder(int layoutId, LayoutInflater layoutInflater, ViewGroup parent) {
        super(layoutId, layoutInflater, parent);
        headerTextView = itemView.findViewById(R.id.header);
        addressTextView = itemView.findViewById(R.id.address);
        balanceTextView = itemView.findViewById(R.id.balance);
        payButton = itemView.findViewById(R.id.pay_button);
        detailsButton = itemView.findViewById(R.id.details_button);
    }

    /**
     * A null paymentStatus keeps the defaults: balance 0, empty suffix and empty address. The card
     * then shows the paid prefix, the success color, a zero amount and the fillup label.
     */
    public void bind(AccountPaymentStatus paymentStatus, final OnPayClickListener listener, final OnDetailsClickListener detailsClickListener) {
        // Made visible on every bind, so a recycled view that had it hidden elsewhere shows it
        // again.
        if (detailsButton != null) {
            detailsButton.setVisibility(View.VISIBLE);
        }
        Context ctx = VelrefenSdkConfigManager.INSTANCE.getApplicationContext();
        double balance = 0;
        String headerSuffix = "";
        String address = "";
        if (paymentStatus != null) {
            // UTILITIES and REPAIR read a balance from the first item's personal account. The
            // three BULK types use the status sum and show the "total" string in the address line.
            // Types without a case keep the defaults.
            switch (paymentStatus.getType()) {
                case UTILITIES:
                    if (paymentStatus.getItems() != null && !paymentStatus.getItems().isEmpty()) {
                        // Only the first item is read. The suffix and balance need a personal
                        // account, but the address comes from the item name even when the account
                        // is null.
                        PersonalAccount billInfo = paymentStatus.getItems().get(0).getPersonalAccount();
                        if (billInfo != null) {
                            balance = billInfo.getUtilitiesBalance();
                            headerSuffix = ctx.getString(R.string.summary_screen_header_suffix_hcu);
                        }
                        address = paymentStatus.getItems().get(0).getName();
                    }
                    break;
                case REPAIR:
                    if (paymentStatus.getItems() != null && !paymentStatus.getItems().isEmpty()) {
                        PersonalAccount billInfo = paymentStatus.getItems().get(0).getPersonalAccount();
                        if (billInfo != null) {
                            balance = billInfo.getRepairsBalance();
                            headerSuffix = ctx.getString(R.string.summary_screen_header_suffix_repair);
                        }
                        address = paymentStatus.getItems().get(0).getName();
                    }
                    break;
                // No header suffix is set here, so the header becomes the prefix followed by a
                // single space.
                case BULK_TOTAL_PAYMENT: {
                    balance = paymentStatus.getSum();
                    address = ctx.getString(R.string.summary_screen_header_suffix_total);
                    break;
                }
                case BULK_UTILITIES_PAYMENT: {
                    balance = paymentStatus.getSum();
                    headerSuffix = ctx.getString(R.string.summary_screen_header_suffix_hcu_total);
                    address = ctx.getString(R.string.summary_screen_header_suffix_total);
                    break;
                }
                case BULK_REPAIR_PAYMENT: {
                    balance = paymentStatus.getSum();
                    headerSuffix = ctx.getString(R.string.summary_screen_header_suffix_repair_total);
                    address = ctx.getString(R.string.summary_screen_header_suffix_total);
                    break;
                }
            }
        }

        // Zero counts as paid. For example, 0 or 12.5 picks the paid prefix, and -150.5 picks the
        // unpaid prefix.
        String header = String.format("%s %s", ctx.getString(balance >= 0 ? R.string.summary_screen_header_paid_prefix : R.string.summary_screen_header_unpaid_prefix), headerSuffix);
        headerTextView.setText(header);
        addressTextView.setText(address);

        if (balance >= 0) {
            balanceTextView.setTextColor(ContextCompat.getColor(ctx, R.color.statuses_success));
        } else {
            balanceTextView.setTextColor(ContextCompat.getColor(ctx, R.color.statuses_alert));
        }

        balanceTextView.setText(StringsHelper.getFormattedPrice(balance, "#0.00", true));
        // Here zero falls on the message_for_debtor side. A balance of 0 gets that tint, yet it
        // still shows the success color and the fillup label.
        if (balance <= 0) {
            payButton.setBackgroundTintList(ColorStateList.valueOf(ctx.getResources().getColor(R.color.message_for_debtor)));
        } else {
            payButton.setBackgroundTintList(ColorStateList.valueOf(ctx.getResources().getColor(R.color.btn_bg_small)));
        }
        payButton.setText(balance >= 0 ? R.string.fillup : R.string.pay);
        // The lambda captures this bind's paymentStatus, so a click reports the status most
        // recently bound to this view. With a null listener the click does nothing.
        payButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPayClickListener(paymentStatus);
            }
        });
        if (detailsButton != null) {
            detailsButton.setOnClickListener(v -> {
                if (detailsClickListener != null) {
                    detailsClickListener.onDetailsClickListener();
                }
            });
        }
    }

    public interface OnPayClickListener {

        void onPayClickListener(AccountPaymentStatus paymentStatus);
    }

    public interface OnDetailsClickListener {

        void onDetailsClickListener();
    }
}
