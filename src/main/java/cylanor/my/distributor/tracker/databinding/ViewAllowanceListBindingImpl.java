/*
 * Binds one allowance list card to an AllowanceAdapterVM. setVm registers the view model for
 * change notices and marks it dirty, and executeBindings later copies the Allowance_list strings
 * into the card's text views and applies the optionsVisibility observable to the optionsClick
 * view. All pending work is a bit mask in mDirtyFlags that every method shares: 0x1 means the view
 * model was replaced or reported a whole-object change, 0x2 means optionsVisibility changed, and
 * 0x4 means a full refresh. Writers set bits under the instance lock, and executeBindings takes
 * and clears them in one step, then updates only the views those bits affect. Clicks on the root
 * layout reach vm.onCardClick, and clicks on optionsClick reach vm.optionsClick.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.generated.callback.OnClickListener;
import cylanor.my.distributor.tracker.vmClasses.AllowanceAdapterVM;

public class ViewAllowanceListBindingImpl extends ViewAllowanceListBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression take slots 10 to 15, after the ten bound
        // views in slots 0 to 9, so mapBindings is asked for 16 slots to cover both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearDate, 10);
        sViewsWithIds.put(R.id.linearempId, 11);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.empId, 12);
        sViewsWithIds.put(R.id.linearEmpName, 13);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.empName, 14);
        sViewsWithIds.put(R.id.linearStatus, 15);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private OnClickListenerImpl mVmOptionsClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public ViewAllowanceListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array from the inflated tree, and the private constructor
        // then casts it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewAllowanceListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the view model and slot 1 for its
        // optionsVisibility field. Each cast fixes the view class expected in a slot, so a layout
        // edit that changes a view's type fails here with a ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.dateToText.setTag(null);
        this.datee.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.options.setTag(null);
        this.optionsClick.setTag(null);
        this.status.setTag(null);
        this.totalKms.setTag(null);
        this.transportation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new OnClickListener(this, 1);
        // Sets the full-refresh bit and requests the first bind, which is the pass that attaches
        // mCallback86 to the root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped; nothing
                // is lost, because 0x4 alone passes both the 0x7 and the 0x5 masks in
                // executeBindings and everything is recomputed.
                mDirtyFlags = 0x4L;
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
        // Only variable id 11 is accepted, and any other id returns false so the caller knows it
        // was not set here; a value of the wrong type fails in the cast.
        if (11 == variableId) {
            setVm((AllowanceAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AllowanceAdapterVM Vm) {
        // Registering the new view model in observable slot 0 before storing it makes its later
        // change notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 11 changed, then requests a rebind that
        // will see bit 0x1.
        notifyPropertyChanged(11);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model and 1 is its
        // optionsVisibility field. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AllowanceAdapterVM) object, fieldId);
            case 1 :
                return onChangeVmOptionsVisibility((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AllowanceAdapterVM Vm, int fieldId) {
        // Only fieldId 0 marks the view model dirty; a notice carrying any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOptionsVisibility(android.databinding.ObservableField<java.lang.Boolean> VmOptionsVisibility, int fieldId) {
        // A change in the Boolean held by optionsVisibility sets only 0x2, so the next pass
        // updates the visibility of optionsClick without rewriting the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAllowance_listTotalKm = null;
        java.lang.String vmAllowance_listStatus = null;
        java.lang.String vmAllowance_listNumber_of_days = null;
        java.lang.Boolean vmOptionsVisibilityGet = null;
        boolean safeUnboxVmOptionsVisibilityGet = false;
        int vmOptionsVisibilityGetBooleanVisibleGone = 0;
        cylanor.my.distributor.tracker.models.Allowance.Allowance_list vmAllowance_list = null;
        java.lang.String vmAllowance_listCreated = null;
        java.lang.String vmAllowance_listMode_transportation = null;
        java.lang.String vmAllowance_listFormattedDateTo = null;
        cylanor.my.distributor.tracker.vmClasses.AllowanceAdapterVM vm = mVm;
        java.lang.String vmAllowance_listFormattedDateFrom = null;
        android.databinding.ObservableField<java.lang.Boolean> vmOptionsVisibility = null;
        OnClickListenerImpl vmOptionsClickAndroidViewViewOnClickListener = null;

        // Every dirty bit leads here, but the view model's strings are read only under 0x5 (new
        // view model or full refresh), while optionsVisibility is read on any bit. Example: only
        // the observable changes, so dirtyFlags is 0x2; 0x2 & 0x5 is 0, so the texts and the
        // options listener stay as they are and only the visibility is reapplied.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model every string and the options listener stay null, and the
                // views are bound to those nulls. Otherwise the cached listener is created on
                // first use and setValue points it at this vm.
                if (vm != null) {
                    // read vm.Allowance_list
                    vmAllowance_list = vm.getAllowance_list();
                    // read vm::optionsClick
                    vmOptionsClickAndroidViewViewOnClickListener = ((mVmOptionsClickAndroidViewViewOnClickListener == null) ? (mVmOptionsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOptionsClickAndroidViewViewOnClickListener).setValue(vm);
                }


                // A null Allowance_list leaves all seven strings null.
                if (vmAllowance_list != null) {
                    // read vm.Allowance_list.totalKm
                    vmAllowance_listTotalKm = vmAllowance_list.getTotalKm();
                    // read vm.Allowance_list.status
                    vmAllowance_listStatus = vmAllowance_list.getStatus();
                    // read vm.Allowance_list.number_of_days
                    vmAllowance_listNumber_of_days = vmAllowance_list.getNumber_of_days();
                    // read vm.Allowance_list.created
                    vmAllowance_listCreated = vmAllowance_list.getCreated();
                    // read vm.Allowance_list.mode_transportation
                    vmAllowance_listMode_transportation = vmAllowance_list.getMode_transportation();
                    // read vm.Allowance_list.FormattedDateTo
                    vmAllowance_listFormattedDateTo = vmAllowance_list.getFormattedDateTo();
                    // read vm.Allowance_list.FormattedDateFrom
                    vmAllowance_listFormattedDateFrom = vmAllowance_list.getFormattedDateFrom();
                }
            }

                // optionsVisibility is fetched whenever any bit is set, and updateRegistration
                // then points observable slot 1 at the field of the current view model.
                if (vm != null) {
                    // read vm.optionsVisibility
                    vmOptionsVisibility = vm.getOptionsVisibility();
                }
            updateRegistration(1, vmOptionsVisibility);


                // A null field, or a null Boolean inside it, unboxes to false through safeUnbox,
                // so optionsClick becomes GONE; only a stored true gives VISIBLE.
                if (vmOptionsVisibility != null) {
                    // read vm.optionsVisibility.get()
                    vmOptionsVisibilityGet = vmOptionsVisibility.get();
                }


                // read ViewDataBinding.safeUnbox(vm.optionsVisibility.get())
                safeUnboxVmOptionsVisibilityGet = ViewDataBinding.safeUnbox(vmOptionsVisibilityGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxVmOptionsVisibilityGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(vm.optionsVisibility.get()) ? View.VISIBLE : View.GONE
                vmOptionsVisibilityGetBooleanVisibleGone = ((safeUnboxVmOptionsVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text and listener updates need bit 0x1 or 0x4. The status view receives the same string
        // first through the standard text adapter and then through setColor and setText in
        // BindingAdaptersKt, in that order.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateToText, vmAllowance_listFormattedDateTo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.datee, vmAllowance_listCreated);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmAllowance_listNumber_of_days);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.options, vmAllowance_listFormattedDateFrom);
            this.optionsClick.setOnClickListener(vmOptionsClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, vmAllowance_listStatus);
            cylanor.my.distributor.tracker.vmClasses.BindingAdaptersKt.setColor(this.status, vmAllowance_listStatus);
            cylanor.my.distributor.tracker.vmClasses.BindingAdaptersKt.setText(this.status, vmAllowance_listStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalKms, vmAllowance_listTotalKm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.transportation, vmAllowance_listMode_transportation);
        }
        // The root click callback stays the same for the life of the binding, so it is set only on
        // a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback86);
        }
        // Visibility is reapplied on any dirty bit, using the value computed in the first block.
        if ((dirtyFlags & 0x7L) != 0) {

            this.optionsClick.setVisibility(vmOptionsVisibilityGetBooleanVisibleGone);
        }
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        cylanor.my.distributor.tracker.vmClasses.AllowanceAdapterVM vm = mVm;


        // sourceId is not checked because mCallback86 is the only callback of this binding; a
        // click that arrives while no view model is set is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onCardClick();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; each bind replaces it here instead of
         * allocating a new listener.
         */
        private cylanor.my.distributor.tracker.vmClasses.AllowanceAdapterVM value;
        /**
         * Returns null for a null view model, so optionsClick then gets no listener at all.
         */
        public OnClickListenerImpl setValue(cylanor.my.distributor.tracker.vmClasses.AllowanceAdapterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.optionsClick(arg0); 
        }
    }
}
