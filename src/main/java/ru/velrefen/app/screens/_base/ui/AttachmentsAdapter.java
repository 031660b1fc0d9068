/*
 * A RecyclerView adapter that shows MainAdapter's items as either image tiles or file rows.
 * getItemViewType picks the layout for each item, and onCreateViewHolder and onBindViewHolder map
 * that ordinal back to FieldTypes. Click and remove listeners are stored in fields and handed to
 * each holder when it is bound. The removable flag is fixed at construction and applied to each
 * image holder as it is created.
 */
package ru.velrefen.app.screens._base.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.ui.viewholder.AttachedFileViewHolder;
import ru.velrefen.app.screens._base.ui.viewholder.AttachedPhotoViewHolder;
import ru.velrefen.domain.models.AttachedFile;

public class AttachmentsAdapter extends MainAdapter {


    /**
     * Passed only to image holders; file holders never receive it.
     */
    private final boolean removableAttachment;

    private AttachedFileViewHolder.OnClickListener onFileClickListener;
    private AttachedPhotoViewHolder.OnRemoveClickListener onImageRemoveClickListener;
    private AttachedPhotoViewHolder.OnClickListener onImageClickListener;

    public AttachmentsAdapter(LayoutInflater inflater, boolean removableAttachment) {
        super(inflater);
        this.removableAttachment = removableAttachment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        final View root;
        // viewType is a FieldTypes ordinal, as returned by getItemViewType.
        switch (FieldTypes.values()[viewType]) {
            case IMAGE:
                root = getInflater().inflate(R.layout.relative_image_container, parent, false);
                viewHolder = new AttachedPhotoViewHolder(root);
                ((AttachedPhotoViewHolder) viewHolder).setRemovableAttachment(removableAttachment);
                break;
            case FILE:
                root = getInflater().inflate(R.layout.item_file_attachment, parent, false);
                viewHolder = new AttachedFileViewHolder(root);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // In both branches the item is cast to AttachedFile.
        Object item = getItems().get(position);
        switch (FieldTypes.values()[getItemViewType(position)]) {
            // Image holders get both the click and remove listeners; file holders get only their
            // click listener.
            case IMAGE:
                ((AttachedPhotoViewHolder) viewHolder).bind(
                        ((AttachedFile) item),
                        onImageClickListener,
                        onImageRemoveClickListener
                );
                break;
            case FILE:
                ((AttachedFileViewHolder) viewHolder).bind((AttachedFile) item, onFileClickListener
                );
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItems().get(position);
        if (item instanceof AttachedFile) {
            AttachedFile file = (AttachedFile) item;
            // Either isImage or a non-null uri selects the image tile. Only items with neither
            // become file rows.
            if (file.isImage() || file.getUri() != null)
                return FieldTypes.IMAGE.ordinal();
            else
                return FieldTypes.FILE.ordinal();
        }
        // Returns -1 for any item that is not an AttachedFile.
        return -1;
    }

    /**
     * Holders bound after this call get the new listener. Holders already bound keep the old one
     * until they are bound again.
     */
    public void setOnFileClickListener(AttachedFileViewHolder.OnClickListener onFileClickListener) {
        this.onFileClickListener = onFileClickListener;
    }

    public void setOnImageRemoveClickListener(AttachedPhotoViewHolder.OnRemoveClickListener onImageRemoveClickListener) {
        this.onImageRemoveClickListener = onImageRemoveClickListener;
    }

    public void setOnImageClickListener(AttachedPhotoViewHolder.OnClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * The order matters, because the ordinals serve as the view type ids.
     */
    private enum FieldTypes {
        IMAGE,
        FILE
    }

}
