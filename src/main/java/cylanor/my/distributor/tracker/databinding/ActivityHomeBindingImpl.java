/*
 * Fills the view fields of ActivityHomeBinding from the activity_home view tree and sets no data
 * on those views. The constructor asks mapBindings for 18 slots, using sViewsWithIds to place
 * views by id, and passes the slots to the parent constructor in its parameter order. The
 * dirty-flag cycle still runs without variables or observed fields: invalidateAll sets a flag and
 * requests a rebind, and executeBindings only clears it.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 17 are views found by id, and slot 0 is the root. Several ids are read from
        // cylanor.my.wotra.tracker.R. mapBindings fills a slot only when a view's id equals the
        // stored value.
        sViewsWithIds.put(R.id.nameOrdesg, 1);
        sViewsWithIds.put(R.id.id, 2);
        sViewsWithIds.put(R.id.user_status, 3);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.signOfExclamation, 4);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.name, 5);
        sViewsWithIds.put(R.id.designation, 6);
        sViewsWithIds.put(R.id.LinearHorizontal, 7);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.linearAttendance, 8);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.linearDailyStatus, 9);
        sViewsWithIds.put(R.id.LinearHorizontal2, 10);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.linearAppts, 11);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.linearEnquiryForm, 12);
        sViewsWithIds.put(R.id.LinearHorizontal3, 13);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.linearTargets, 14);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.linearMoreServices, 15);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.gridView, 16);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.fab, 17);
    }

    // views

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starting at -1 reports a pending bind until the first executeBindings; the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: index 0 for the root RelativeLayout plus 1 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Each bindings index must match the number sViewsWithIds gives that view's id. For
        // example, the FloatingActionButton comes from slot 17 and the GridView from slot 16. A
        // mismatch would cast the wrong view.
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[6]
        , (FloatingActionButton) bindings[17]
        , (GridView) bindings[16]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[4]
        , (View) bindings[3]
        );

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root is kept in this class; every other slot goes to a parent field.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no notification can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
