/*
 * Connects the item list kept by MainAdapter to RegistrationAddressViewHolder rows, giving each
 * bound row its ConfigurationItem and the click listener.
 */
package ru.velrefen.app.screens.login.adresses;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.velrefen.app.screens._base.ui.MainAdapter;
import ru.velrefen.domain.models.ConfigurationItem;

public class RegistrationAddressesAdapter extends MainAdapter {
    private RegistrationAddressViewHolder.OnAddressClickListener mOnAddressClickListener;

    RegistrationAddressesAdapter(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RegistrationAddressViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every entry in items is cast to ConfigurationItem, so only such items may be added to
        // this adapter.
        ConfigurationItem object = (ConfigurationItem)items.get(position);
        ((RegistrationAddressViewHolder)holder).bind(object, mOnAddressClickListener);
    }

    /**
     * bind captures the listener, so it must be set before rows are bound; rows bound earlier keep
     * the old value until they are bound again.
     */
    public void setOnAddressClickListener(RegistrationAddressViewHolder.OnAddressClickListener onAddressClickListener) {
        this.mOnAddressClickListener = onAddressClickListener;
    }
}
