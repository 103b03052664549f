/*
 * Fills the export binding's seven button fields by looking each one up by view id. It keeps only
 * a dirty flag, because the layout binds no variables or observables. invalidateAll sets that
 * single flag, executeBindings takes and clears it, and hasPendingBindings reports whether it is
 * set.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityExportBindingImpl extends ActivityExportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The buttons go into slots 1 to 7 and the root ConstraintLayout into slot 0. The
        // constructor's casts use the same numbers; for example, exportConsolidate comes from slot
        // 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(android.support.v4.R.id.start, 1);
        sViewsWithIds.put(android.support.v4.R.id.end, 2);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.export_attendance, 3);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.export_outlet, 4);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.export_distributor, 5);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.export_location, 6);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.export_consolidate, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityExportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because there are no observables; this is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that the layout used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, the mapping's "null" entry.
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
        synchronized(this) {
            // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        mDirtyFlags[0]: null
    flag mapping end*/
}
