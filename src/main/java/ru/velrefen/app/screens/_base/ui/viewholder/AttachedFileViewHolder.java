/*
 * Fills a list row with an attached file's name and date and sends taps on the whole row to an
 * OnClickListener. The constructor looks up both text views once, and bind may then run many times
 * as rows are recycled.
 */
package ru.velrefen.app.screens._base.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.velrefen.R;
import ru.velrefen.domain.models.AttachedFile;

/**
 * A row with the name and date of an attached document.
 */
public class AttachedFileViewHolder extends RecyclerView.ViewHolder {
    private final TextView name;
    private final TextView date;

    public AttachedFileViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.file_name);
        date = itemView.findViewById(R.id.file_date);
    }

    public void bind(AttachedFile file, OnClickListener onClickListener) {
        name.setText(file.getFileName());
        date.setText(file.getDate());
        // Each bind sets a new click listener that replaces the old one, so a recycled row reports
        // the file it shows now. A null listener makes taps do nothing.
        itemView.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onFileClick(file);
        });
    }

    public interface OnClickListener {
        void onFileClick(AttachedFile file);
    }
}
