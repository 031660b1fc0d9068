/*
 * Holds the list's items as untyped objects and tells RecyclerView about changes. Subclasses pick
 * holders by item type.
 */
package ru.velrefen.app.screens._base.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter: keeps the items as plain objects, subclasses pick the holder by item type.
 */
public abstract class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final LayoutInflater inflater;
    protected final List<Object> items = new ArrayList<>();

    public MainAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public List<Object> getItems() {
        return items;
    }

    public void addItems(List<?> newItems) {
        // Only the new tail is announced. With 10 items, adding 5 notifies an insert at 10 of
        // count 5.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void setItems(List<?> newItems) {
        items.clear();
        // A null list just empties the adapter; a full refresh follows either way.
        if (newItems != null) items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
