/*
 * Builds the concrete binding for the sales tracker screen by collecting its views into one array
 * and handing each view to the abstract parent. A static id-to-index table tells mapBindings where
 * each identified view goes in a 45-slot array. The constructor then casts those slots in the
 * parent's parameter order and keeps the ScrollView at slot 0 privately as the root. The layout
 * declares no variables or observed fields, so the dirty flags only record that a rebind was
 * requested, and executeBindings just clears them. The flags are read and written under the
 * instance lock.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cylanor.my.distributor.tracker.R;

public class ActivitySalesTrackerBindingImpl extends ActivitySalesTrackerBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * numbering runs from 1 to 44, which is why 45 slots are requested in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.new_customer, 2);
        sViewsWithIds.put(R.id.existing_customer, 3);
        sViewsWithIds.put(R.id.existing_lists, 4);
        sViewsWithIds.put(R.id.titleCompanyDetail, 5);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.companyName, 6);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.concernedPerson, 7);
        sViewsWithIds.put(R.id.adress, 8);
        sViewsWithIds.put(R.id.concernedPersonDesignation, 9);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.mobile, 10);
        sViewsWithIds.put(R.id.emailId, 11);
        sViewsWithIds.put(R.id.radioCallAndDirect, 12);
        sViewsWithIds.put(R.id.calling, 13);
        sViewsWithIds.put(R.id.direct, 14);
        sViewsWithIds.put(R.id.meeting_i, 15);
        sViewsWithIds.put(R.id.meeting_out, 16);
        sViewsWithIds.put(R.id.view_check_container, 17);
        sViewsWithIds.put(R.id.view_meeting_in, 18);
        sViewsWithIds.put(R.id.view_meeting_out, 19);
        sViewsWithIds.put(R.id.typeOfVisit, 20);
        sViewsWithIds.put(R.id.productDiscussed, 21);
        sViewsWithIds.put(R.id.brands, 22);
        sViewsWithIds.put(R.id.typeOfIndustry, 23);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.status, 24);
        sViewsWithIds.put(R.id.nextMeetingDateAndTimeLinear, 25);
        sViewsWithIds.put(R.id.nextDate, 26);
        sViewsWithIds.put(R.id.nextTime, 27);
        sViewsWithIds.put(R.id.rsnnotInterestedLinear, 28);
        sViewsWithIds.put(R.id.resonForNotInterested, 29);
        sViewsWithIds.put(R.id.poReceivedLinear, 30);
        sViewsWithIds.put(R.id.poReceived, 31);
        sViewsWithIds.put(R.id.poCollectedLinear, 32);
        sViewsWithIds.put(R.id.poCollected, 33);
        sViewsWithIds.put(R.id.matrialLinear, 34);
        sViewsWithIds.put(R.id.materialDelivered, 35);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.attachmentText, 36);
        sViewsWithIds.put(R.id.attachment_root, 37);
        sViewsWithIds.put(R.id.parent, 38);
        sViewsWithIds.put(R.id.hise, 39);
        sViewsWithIds.put(R.id.image_view, 40);
        sViewsWithIds.put(R.id.btn_add, 41);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.btn_close, 42);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.attachment_list, 43);
        sViewsWithIds.put(R.id.submit, 44);
    }
    /**
     * Root ScrollView taken from slot 0; it has no entry in the id table and no public field, so
     * the binding holds it here.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySalesTrackerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 45-element array, putting each view
        // whose id is in sViewsWithIds at its mapped index and the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivitySalesTrackerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Each cast must match the
        // type the layout gives that slot: for example, slot 8 becomes the EditText adress and
        // slot 43 becomes the RecyclerView attachmentList.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[43]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RadioButton) bindings[3]
            , (android.support.v7.widget.AppCompatSpinner) bindings[4]
            , (android.support.v7.widget.CardView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.EditText) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.support.v7.widget.AppCompatButton) bindings[15]
            , (android.support.v7.widget.AppCompatButton) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.Button) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Button) bindings[27]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.EditText) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.EditText) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[21]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.EditText) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Spinner) bindings[24]
            , (android.support.v7.widget.AppCompatButton) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the root carries from the layout, then setRootTag stores this binding on
        // root so a later bind on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so assigning it instead of OR-ing
                // loses nothing.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than immediately; repeated requests
        // before that pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed; once executeBindings has reset the
            // flags, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since the layout has no variables to
        // receive a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a concurrent invalidateAll either lands
        // before this read or sets the flag again for a later pass. The copied value goes unused
        // because there are no view updates to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
