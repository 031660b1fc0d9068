/*
 * Base for list holders that inflate their row from a layout id inside the constructor.
 */
package ru.velrefen.app.screens._base.ui.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder that inflates its own row layout into the list.
 */
public abstract class SelfInflatingViewHolder extends RecyclerView.ViewHolder {
    public SelfInflatingViewHolder(@LayoutRes int layoutId, LayoutInflater inflater, ViewGroup parent) {
        // Passing parent gives the row its layout params. attachToRoot false leaves adding the row
        // to RecyclerView, which would throw if the view already had a parent.
        super(inflater.inflate(layoutId, parent, false));
    }
}
