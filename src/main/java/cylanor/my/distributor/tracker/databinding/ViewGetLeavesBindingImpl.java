package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;

/**
 * Binds a GetLeaveAdapterVM to one leave row: employee, dates, type, reason and status (text and
 * colour through the status adapters), the options menu for employees and the card click.
 */
public class ViewGetLeavesBindingImpl extends ViewGetLeavesBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearEmpName, 11);
        sViewsWithIds.put(R.id.linearempId, 12);
        sViewsWithIds.put(R.id.linearDate, 13);
        sViewsWithIds.put(R.id.linearStatus, 14);
        sViewsWithIds.put(R.id.createdTimeLayout, 15);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    private OnClickListenerImpl mVmOptionsClickAndroidviewViewOnClickListener;

    public ViewGetLeavesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewGetLeavesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.empName.setTag(null);
        this.empId.setTag(null);
        this.datee.setTag(null);
        this.dateFrom.setTag(null);
        this.dateTo.setTag(null);
        this.typeOfLeave.setTag(null);
        this.leaveReason.setTag(null);
        this.statusLeave.setTag(null);
        this.options.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (11 == variableId) {
            setVm((cylanor.my.distributor.tracker.vmClasses.GetLeaveAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.my.distributor.tracker.vmClasses.GetLeaveAdapterVM Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOptionsVisibility((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((cylanor.my.distributor.tracker.vmClasses.GetLeaveAdapterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOptionsVisibility(android.databinding.ObservableField<java.lang.Boolean> VmOptionsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(cylanor.my.distributor.tracker.vmClasses.GetLeaveAdapterVM Vm, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cylanor.my.distributor.tracker.vmClasses.GetLeaveAdapterVM vm = mVm;
        String vmLeavesName = null;
        String vmLeavesUser_id = null;
        String vmLeavesCreated = null;
        String vmLeavesFormattedDateFrom = null;
        String vmLeavesFormattedDateTo = null;
        String vmLeavesType_of_leave = null;
        String vmLeavesLeave_reason = null;
        String vmLeavesStatus = null;
        android.databinding.ObservableField<java.lang.Boolean> vmOptionsVisibility = null;
        java.lang.Boolean vmOptionsVisibilityGet = null;
        String vmLeavesCreatedTime = null;
        int vmOptionsVisibilityGetViewVISIBLEViewGONE = 0;
        OnClickListenerImpl vmOptionsClickAndroidviewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vmLeavesName
                        vmLeavesName = (vm.getLeaves()) == null ? null : (vm.getLeaves()).getName();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vmLeavesUser_id
                        vmLeavesUser_id = (vm.getLeaves()) == null ? null : (vm.getLeaves()).getUser_id();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vmLeavesCreated
                        vmLeavesCreated = (vm.getLeaves()) == null ? null : (vm.getLeaves()).getCreated();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vmLeavesFormattedDateFrom
                        vmLeavesFormattedDateFrom = (vm.getLeaves()) == null ? null : (vm.getLeaves()).getFormattedDateFrom();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vmLeavesFormattedDateTo
                        vmLeavesFormattedDateTo = (vm.getLeaves()) == null ? null : (vm.getLeaves()).getFormattedDateTo();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vmLeavesType_of_leave
                        vmLeavesType_of_leave = (vm.getLeaves()) == null ? null : (vm.getLeaves()).getType_of_leave();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vmLeavesLeave_reason
                        vmLeavesLeave_reason = (vm.getLeaves()) == null ? null : (vm.getLeaves()).getLeave_reason();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vmLeavesStatus
                        vmLeavesStatus = (vm.getLeaves()) == null ? null : (vm.getLeaves()).getStatus();
                    }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                    if (vm != null) {
                        // read vmOptionsVisibility
                        vmOptionsVisibility = vm.getOptionsVisibility();
                    }
                    updateRegistration(0, vmOptionsVisibility);

                    if (vmOptionsVisibility != null) {
                        // read vmOptionsVisibility.get()
                        vmOptionsVisibilityGet = vmOptionsVisibility.get();
                    }
                    // read ((safeUnbox(vmOptionsVisibilityGet)) ? (View.VISIBLE) : (View.GONE))
                    vmOptionsVisibilityGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmOptionsVisibilityGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vmLeavesCreatedTime
                        vmLeavesCreatedTime = (vm.getLeaves()) == null ? null : (vm.getLeaves()).getCreatedTime();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm::optionsClick
                        vmOptionsClickAndroidviewViewOnClickListener = (((mVmOptionsClickAndroidviewViewOnClickListener == null) ? (mVmOptionsClickAndroidviewViewOnClickListener = new OnClickListenerImpl()) : mVmOptionsClickAndroidviewViewOnClickListener).setValue(vm));
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.empName, vmLeavesName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.empId, vmLeavesUser_id);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.datee, vmLeavesCreated);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateFrom, vmLeavesFormattedDateFrom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTo, vmLeavesFormattedDateTo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeOfLeave, vmLeavesType_of_leave);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leaveReason, vmLeavesLeave_reason);
            cylanor.my.distributor.tracker.vmClasses.BindingAdaptersKt.setTextStatus(this.statusLeave, vmLeavesStatus);
            cylanor.my.distributor.tracker.vmClasses.BindingAdaptersKt.setColorStatus(this.statusLeave, vmLeavesStatus);
            this.options.setOnClickListener(vmOptionsClickAndroidviewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmLeavesCreatedTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.options.setVisibility(vmOptionsVisibilityGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        cylanor.my.distributor.tracker.vmClasses.GetLeaveAdapterVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onCardClick();
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cylanor.my.distributor.tracker.vmClasses.GetLeaveAdapterVM value;
        public OnClickListenerImpl setValue(cylanor.my.distributor.tracker.vmClasses.GetLeaveAdapterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.optionsClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.optionsVisibility
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
