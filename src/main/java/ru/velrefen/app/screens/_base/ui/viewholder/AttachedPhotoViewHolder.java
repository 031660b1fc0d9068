/*
 * Loads an attachment's image with Glide, using the uri when it is not null and the url otherwise.
 * Taps on the image and on a remove button go to two separate listeners. The remove button's
 * visibility comes from a flag that must be set through setRemovableAttachment before bind, since
 * bind reads it.
 */
package ru.velrefen.app.screens._base.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ru.velrefen.R;
import ru.velrefen.domain.models.AttachedFile;

/**
 * A photo preview, from the local uri or the server url, with an optional remove button.
 */
public class AttachedPhotoViewHolder extends RecyclerView.ViewHolder {
    private final ImageView image;
    private final View removeButton;
    /**
     * Starts as false, so the remove button stays hidden unless set. The value lives in the holder
     * and keeps across rebinds until changed.
     */
    private boolean removableAttachment;

    public AttachedPhotoViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        removeButton = itemView.findViewById(R.id.remove_button);
    }

    public void setRemovableAttachment(boolean removableAttachment) {
        this.removableAttachment = removableAttachment;
    }

    public void bind(AttachedFile file, OnClickListener onClickListener, OnRemoveClickListener onRemoveClickListener) {
        // A non-null uri always wins; the url is loaded only when uri is null.
        Glide.with(image).load(file.getUri() != null ? file.getUri() : file.getUrl()).into(image);
        removeButton.setVisibility(removableAttachment ? View.VISIBLE : View.GONE);
        // Set even while the button is hidden, so a recycled row never keeps a listener for an
        // earlier file.
        removeButton.setOnClickListener(v -> {
            if (onRemoveClickListener != null) onRemoveClickListener.onRemoveClick(file);
        });
        image.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onPhotoClick(file);
        });
    }

    public interface OnClickListener {
        void onPhotoClick(AttachedFile file);
    }

    public interface OnRemoveClickListener {
        void onRemoveClick(AttachedFile file);
    }
}
