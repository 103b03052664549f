/*
 * Wires a layout's views into typed fields without binding any data. A static table maps thirty
 * view ids to slot numbers. The public constructor has mapBindings fill a 31-slot array from the
 * root view, and the private constructor hands those slots to the superclass as typed views. The
 * single dirty bit is set by invalidateAll during construction and cleared by executeBindings,
 * which has nothing else to write. So hasPendingBindings reports true only until the first rebind
 * has run.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.wotra.tracker.R;

public class ActivityLaisionOfficierBindingImpl extends ActivityLaisionOfficierBinding {

    /**
     * Null means the layout declares no included layouts, so mapBindings has no include entries to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with the slot in the bindings array where mapBindings stores
        // that view. Slot 0 is kept for the root ScrollView, so numbering starts at 1 and the
        // highest slot is 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.root_layout, 2);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.titleCompanyDetail, 3);
        sViewsWithIds.put(R.id.companyName, 4);
        sViewsWithIds.put(R.id.concernedPerson, 5);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.concernedPersonDesignation, 6);
        sViewsWithIds.put(R.id.mobile, 7);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.emailId, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.radioCallOrDirect, 10);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.calling, 11);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.direct, 12);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.meeting_i, 13);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.meeting_out, 14);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.view_check_container, 15);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.view_meeting_in, 16);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.view_meeting_out, 17);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.typeOfVisit, 18);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.textOfSpinner1, 19);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.jobAssignedBy, 20);
        sViewsWithIds.put(R.id.description, 21);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.attachmentText1, 22);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.attachment_root, 23);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.parent, 24);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.hise, 25);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.image_view, 26);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.btn_add, 27);
        sViewsWithIds.put(R.id.btn_close, 28);
        sViewsWithIds.put(R.id.attachment_list, 29);
        sViewsWithIds.put(cylanor.my.distributor.tracker.R.id.submit1, 30);
    }
    /**
     * The root ScrollView, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ActivityLaisionOfficierBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the root at slot 0 plus slots 1 to 30 from sViewsWithIds. Adding a
        // view with a higher slot means raising this count to cover it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityLaisionOfficierBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, so onFieldChange is
        // never given a field. Each cast reads the slot recorded in sViewsWithIds, for example
        // bindings[9] for R.id.address. The arguments follow the superclass constructor's
        // parameter order, not slot order, so the casts must stay matched to those parameters.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[21]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.support.v7.widget.CardView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.support.v7.widget.AppCompatSpinner) bindings[20]
            , (android.support.v7.widget.AppCompatButton) bindings[13]
            , (android.support.v7.widget.AppCompatButton) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.AppCompatButton) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.AppCompatSpinner) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout placed on the root. setRootTag then tags the root with this
        // binding, so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which consumes the flag set by invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, so it is assigned outright rather than
                // OR-ed in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed. The check is made under the same lock
            // that executeBindings uses to clear the bits.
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
        // With no registered fields, every change report is declined by returning false, so none
        // of them triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a change arriving during a rebind sets
        // fresh bits for the next pass instead of being lost. With no expressions in this layout,
        // nothing further is done with them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
