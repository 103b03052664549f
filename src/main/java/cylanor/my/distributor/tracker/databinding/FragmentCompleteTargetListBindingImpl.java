/*
 * Gathers the views of a pull-to-refresh screen into one binding object: two lists, two cards, two
 * headers and a floating button. It also tracks pending rebinds with a dirty-flag word. The public
 * constructor has mapBindings fill an eight-slot array from the id table, and the private
 * constructor casts each slot and passes the views up. invalidateAll sets the flag and requests a
 * rebind, and executeBindings later takes and clears it.
 */
package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;

public class FragmentCompleteTargetListBindingImpl extends FragmentCompleteTargetListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot; slot 0 holds the root layout, so these ids take slots 1
     * through 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerCurrent, 1);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.comingList, 2);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.noCurrentTask, 3);
        sViewsWithIds.put(R.id.headerPrevious, 4);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.historyList, 5);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.noTaskHistory, 6);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.fab, 7);
    }

    public FragmentCompleteTargetListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven ids in sViewsWithIds; adding a view means raising
        // it and adding a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteTargetListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in the parent's parameter order, not slot order, so slot 2 comes first and
        // the root in slot 0 comes last. The 0 means no observed fields, which leaves
        // onFieldChange nothing to handle.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.design.widget.FloatingActionButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the starting all-ones value becomes 0x1, and
        // hasPendingBindings stays true until the first executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock that invalidateAll uses; the value read
        // drives no view update here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
