/*
 * Row view for one configuration item in the registration address list: it inflates the row, shows
 * the item's name and optional description, tints the background by selection and forwards clicks
 * to a listener. The adapter builds one per row and calls bind for each position.
 */
package ru.velrefen.app.screens.login.adresses;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.velrefen.App;
import ru.velrefen.R;
import ru.velrefen.domain.models.ConfigurationItem;
import ru.velrefen.helpers.ImagesHelper;

class RegistrationAddressViewHolder extends RecyclerView.ViewHolder {
    /**
     * Field initializers run after the super constructor, so itemView is already the inflated row
     * when these lookups happen.
     */
    private final TextView name = itemView.findViewById(R.id.name);
    private final TextView description = itemView.findViewById(R.id.description);

    RegistrationAddressViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(createView(inflater, parent));
    }

    public void bind(final ConfigurationItem configurationItem,
                     final OnAddressClickListener listener) {
        Context context = App.Companion.getContext();
        // Selected items get the shading colour, others the main background, so every rebind
        // reflects the item's current selection.
        int color = configurationItem.getSelected() ?
                R.color.on_bkg_shading_basic : R.color.bkg_main_basic;
        ImagesHelper.fill(context, itemView.getBackground(), color);
        String nameText = configurationItem.getNameForClient();
        // Falls back to the plain name when the client-facing name is null or empty.
        if (TextUtils.isEmpty(nameText)) {
            nameText = configurationItem.getName();
        }
        name.setText(nameText);
        int visibility = TextUtils.isEmpty(configurationItem.getDescription())
                ? View.GONE : View.VISIBLE;
        description.setVisibility(visibility);
        description.setText(configurationItem.getDescription());
        // The listener is set again on every bind, so a recycled row always reports the item it
        // currently shows.
        itemView.setOnClickListener(view -> listener.onAddressClicked(configurationItem));
    }

    public static View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_registration_address, parent, false);
    }

    public interface OnAddressClickListener {
        void onAddressClicked(ConfigurationItem configurationItem);
    }
}
