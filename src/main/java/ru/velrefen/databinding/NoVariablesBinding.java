/*
 * Shared base for bindings that hold no variables: construction tags the root and marks one pass
 * pending, and each pass only clears the single dirty flag.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * What the generated binding of a layout without variables does beyond looking up its views: it
 * takes the root, has nothing to observe, and a binding pass only clears the pending state.
 */
public abstract class NoVariablesBinding extends ViewDataBinding {

    protected NoVariablesBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Clears any earlier tag on the root before setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with all bits set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings sets 0, which makes hasPendingBindings false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
