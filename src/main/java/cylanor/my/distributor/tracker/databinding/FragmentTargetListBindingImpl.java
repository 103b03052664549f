/*
 * Binds the fragment_target_list views to FragmentTargetListBinding and keeps one dirty-flag word
 * for the rebind cycle. mapBindings collects the views into an eight-slot array using the id
 * table, and the private constructor casts each slot into its declared type. The binding then
 * marks itself dirty. executeBindings clears the flag on the next pass, and hasPendingBindings
 * reads the same flag under the same lock.
 */
package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;

public class FragmentTargetListBindingImpl extends FragmentTargetListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; slot 0 belongs to the root SwipeRefreshLayout, so ids
     * start at 1.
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

    public FragmentTargetListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven mapped ids. A wrong count would leave a slot out of
        // range or unfilled for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTargetListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters: comingList from slot 2 first,
        // refreshLayout from slot 0 last. The 0 argument means no fields are observed.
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
        // Clears the root view's tag before setRootTag stores this binding on root, so later
        // lookups from that view find this object.
        this.refreshLayout.setTag(null);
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
        // Takes and zeroes the flags under the lock, so a later invalidateAll starts a fresh
        // cycle; nothing else uses the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
