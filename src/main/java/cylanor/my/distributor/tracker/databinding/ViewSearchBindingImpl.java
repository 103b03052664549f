/*
 * Concrete search binding that only resolves views: every child is found by id, and the root is
 * found by its tag. Because it declares no variables or expressions, the dirty-flag cycle here
 * only records whether a rebind was requested.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;

public class ViewSearchBindingImpl extends ViewSearchBinding {

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;

        static {
            // Each child view is mapped by id to its own slot, 1 to 6. Slot 0 is left for the
            // tagged root.
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.imgBack, 1);
            sViewsWithIds.put(R.id.editText, 2);
            sViewsWithIds.put(R.id.imgClear, 3);
            sViewsWithIds.put(R.id.linearItemsHolder, 4);
            sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.divider, 5);
            sViewsWithIds.put(R.id.recycler, 6);
        }

        // dirty flag
        private long mDirtyFlags = -1L;

    public ViewSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots hold the root in slot 0 and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are reserved, because nothing is observed. The casts follow the slot
        // numbers set in the static block.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
            // Clears the root's lookup tag once the root has been found.
            this.relHolder.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit. It marks that a full bind has been requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change event can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags; with no bound expressions, there are no views to
        // update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
