/*
 * Fills ActivityViewSaleFormBinding from an inflated activity_view_sale_form tree. mapBindings
 * walks the tree into a 42-slot array, with slot 0 being the root NestedScrollView and slots 1 to
 * 41 the views listed by id in sViewsWithIds. The private constructor hands those slots to the
 * abstract parent in its parameter order. The layout declares no variables and no observed fields,
 * so the dirty-flag word only tracks whether the first pass has run, and a binding pass sets no
 * view properties.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;

public class ActivityViewSaleFormBindingImpl extends ActivityViewSaleFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a view id to its slot in the mapped array; slot numbers must stay in
        // step with the bindings indexes read in the private constructor, e.g. R.id.adress goes to
        // slot 7, which is passed first, as adress.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.new_customer, 2);
        sViewsWithIds.put(R.id.existing_customer, 3);
        sViewsWithIds.put(R.id.titleCompanyDetail, 4);
        // This id and five others below are taken from the R class of package
        // cylanor.my.wotra.tracker instead of the imported R.
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.companyName, 5);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.concernedPerson, 6);
        sViewsWithIds.put(R.id.adress, 7);
        sViewsWithIds.put(R.id.concernedPersonDesignation, 8);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.mobile, 9);
        sViewsWithIds.put(R.id.emailId, 10);
        sViewsWithIds.put(R.id.visit_through, 11);
        sViewsWithIds.put(R.id.meeting_i, 12);
        sViewsWithIds.put(R.id.meeting_out, 13);
        sViewsWithIds.put(R.id.view_check_container, 14);
        sViewsWithIds.put(R.id.view_meeting_in, 15);
        sViewsWithIds.put(R.id.view_meeting_out, 16);
        sViewsWithIds.put(R.id.visit_type, 17);
        sViewsWithIds.put(R.id.productDiscussed, 18);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.brand, 19);
        sViewsWithIds.put(R.id.industry, 20);
        sViewsWithIds.put(R.id.status1, 21);
        sViewsWithIds.put(R.id.nextMeetingDateAndTimeLinear, 22);
        sViewsWithIds.put(R.id.nextDate, 23);
        sViewsWithIds.put(R.id.nextTime, 24);
        sViewsWithIds.put(R.id.rsnnotInterestedLinear, 25);
        sViewsWithIds.put(R.id.resonForNotInterested, 26);
        sViewsWithIds.put(R.id.poReceivedLinear, 27);
        sViewsWithIds.put(R.id.poReceived, 28);
        sViewsWithIds.put(R.id.poCollectedLinear, 29);
        sViewsWithIds.put(R.id.poCollected, 30);
        sViewsWithIds.put(R.id.matrialLinear, 31);
        sViewsWithIds.put(R.id.materialDelivered, 32);
        sViewsWithIds.put(R.id.attcahmentText, 33);
        sViewsWithIds.put(R.id.attachment_root, 34);
        sViewsWithIds.put(R.id.parent, 35);
        sViewsWithIds.put(R.id.hise, 36);
        sViewsWithIds.put(R.id.image_view, 37);
        sViewsWithIds.put(R.id.btn_add, 38);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.btn_close, 39);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.attachment_list, 40);
        sViewsWithIds.put(R.id.submit, 41);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityViewSaleFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is one more than the highest slot, 41, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityViewSaleFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed-object slots; each cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (RecyclerView) bindings[40]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[33]
            , (TextView) bindings[19]
            , (ImageView) bindings[38]
            , (ImageView) bindings[39]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (RadioButton) bindings[3]
            , (CardView) bindings[36]
            , (ImageView) bindings[37]
            , (TextView) bindings[20]
            , (EditText) bindings[32]
            , (LinearLayout) bindings[31]
            , (AppCompatButton) bindings[12]
            , (AppCompatButton) bindings[13]
            , (EditText) bindings[9]
            , (RadioButton) bindings[2]
            , (Button) bindings[23]
            , (LinearLayout) bindings[22]
            , (Button) bindings[24]
            , (RelativeLayout) bindings[35]
            , (EditText) bindings[30]
            , (LinearLayout) bindings[29]
            , (EditText) bindings[28]
            , (LinearLayout) bindings[27]
            , (EditText) bindings[18]
            , (EditText) bindings[26]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[25]
            , (Spinner) bindings[21]
            , (AppCompatButton) bindings[41]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            );
        // The root has no field in the parent, so it is kept privately here; it is also reachable
        // through getRoot().
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it is set so that hasPendingBindings reports true
                // until the first executeBindings pass.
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
        // There are no layout variables, so every id is reported as accepted and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass: nothing is written to the views, and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
