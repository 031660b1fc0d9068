// Stand-in for the old support library's RecyclerView (com.android.support is not served): the
// served slidinguppanel 3.4.0 checks its scrollable view against this class. The app's lists are
// androidx RecyclerViews, so no instance of this class is ever made.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    public abstract Adapter getAdapter();

    public abstract LayoutManager getLayoutManager();

    public abstract int getChildLayoutPosition(View child);

    public abstract static class Adapter {
        public abstract int getItemCount();
    }

    public abstract static class LayoutManager {
        public abstract int getDecoratedBottom(View child);

        public abstract int getDecoratedMeasuredHeight(View child);

        public abstract int getDecoratedTop(View child);
    }
}
