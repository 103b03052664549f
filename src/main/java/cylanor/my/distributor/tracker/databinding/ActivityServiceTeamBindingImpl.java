/*
 * Concrete binding for the service-team layout: it finds all views of the inflated tree in one
 * mapBindings pass and passes them to the abstract parent, and it keeps a dirty-flag word that the
 * base rebind cycle checks and clears. The layout binds no variables and observes no fields, so
 * the flag word only records that a first bind is pending, and executeBindings writes nothing into
 * the views. Construction keeps a set order: views are located, the root tag is cleared, the
 * binding is recorded on the root, and only then is a rebind requested.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import cylanor.my.distributor.tracker.R;

public class ActivityServiceTeamBindingImpl extends ActivityServiceTeamBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 holding
        // the root ScrollView. For example, R.id.address maps to 6, so bindings[6] becomes the
        // address argument of the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar1, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.titleCompanyDetail, 3);
        sViewsWithIds.put(R.id.company_name, 4);
        sViewsWithIds.put(R.id.concernedPersonName, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.concernedpersonDesignation, 7);
        sViewsWithIds.put(R.id.mobileNumber, 8);
        sViewsWithIds.put(R.id.emailId, 9);
        sViewsWithIds.put(R.id.radioCallOrDirect, 10);
        sViewsWithIds.put(R.id.calling, 11);
        sViewsWithIds.put(R.id.direct, 12);
        sViewsWithIds.put(R.id.meeting_i, 13);
        sViewsWithIds.put(R.id.meeting_out, 14);
        sViewsWithIds.put(R.id.view_check_container, 15);
        sViewsWithIds.put(R.id.view_meeting_in, 16);
        sViewsWithIds.put(R.id.view_meeting_out, 17);
        sViewsWithIds.put(R.id.typeOfVisit, 18);
        sViewsWithIds.put(R.id.radioWarranty, 19);
        sViewsWithIds.put(R.id.complaintUnderWarranty, 20);
        sViewsWithIds.put(R.id.complaintOutsideWarranty, 21);
        sViewsWithIds.put(R.id.actionTaken, 22);
        sViewsWithIds.put(R.id.complaintDescription, 23);
        sViewsWithIds.put(R.id.complaintStatus, 24);
        sViewsWithIds.put(R.id.attachmenttext, 25);
        sViewsWithIds.put(R.id.attachment_root, 26);
        sViewsWithIds.put(R.id.parent, 27);
        sViewsWithIds.put(R.id.hise, 28);
        sViewsWithIds.put(R.id.image_view, 29);
        sViewsWithIds.put(R.id.btn_add, 30);
        sViewsWithIds.put(R.id.btn_close, 31);
        sViewsWithIds.put(R.id.attachment_list, 32);
        sViewsWithIds.put(R.id.submit, 33);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the word to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityServiceTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 34 covers slot 0 for the root plus the ids mapped to slots 1 through
        // 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityServiceTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and casts each slot to the type the parent expects. The slot
        // numbers must agree with sViewsWithIds, or the cast fails or the wrong view lands in a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[22]
            , (android.widget.EditText) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[23]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.support.v7.widget.CardView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.support.v7.widget.AppCompatButton) bindings[13]
            , (android.support.v7.widget.AppCompatButton) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.AppCompatButton) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the tag the layout left on the root view so that tag is free again; setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first bind is requested only once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the object's lock, the same lock that hasPendingBindings and
        // executeBindings use, so a flag set from another thread is not lost between read and
        // clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the word, and
            // false after that until invalidateAll is called again.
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
        // The switch has no cases, so every field change is reported as unhandled; the constructor
        // registered no observable fields.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock; because no view depends on data, the
            // only effect is that hasPendingBindings returns false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
