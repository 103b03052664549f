package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;

/**
 * Binds a LeaveVM to the leave form: the type spinner (or its read-only text), the from/to dates
 * and times that open the pickers, reason and official work both ways, the rejection reason, the
 * submit button (label and look from the leave status) and the approve/reject actions.
 */
public class ActivityLeaveBindingImpl extends ActivityLeaveBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reasonReject, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView6;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    private OnItemSelectedListenerImpl mVmOnItemSelectedAndroidwidgetAdapterViewOnItemSelectedListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmReason.get()
            //         is vmReason.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.vmClasses.LeaveVM vm = mVm;
            android.databinding.ObservableField<java.lang.String> vmReason = null;
            if ((vm) != (null)) {
                vmReason = vm.getReason();
                if ((vmReason) != (null)) {
                    vmReason.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmOfficialWork.get()
            //         is vmOfficialWork.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.vmClasses.LeaveVM vm = mVm;
            android.databinding.ObservableField<java.lang.String> vmOfficialWork = null;
            if ((vm) != (null)) {
                vmOfficialWork = vm.getOfficialWork();
                if ((vmOfficialWork) != (null)) {
                    vmOfficialWork.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityLeaveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.support.v7.widget.AppCompatButton) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.support.v7.widget.AppCompatButton) bindings[15]
            , (android.widget.Spinner) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.v7.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.support.v7.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.accept.setTag(null);
        this.reject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        mCallback8 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 2);
        mCallback9 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 3);
        mCallback10 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 4);
        mCallback12 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 5);
        mCallback13 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 6);
        mCallback14 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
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
            setVm((cylanor.my.distributor.tracker.vmClasses.LeaveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.my.distributor.tracker.vmClasses.LeaveVM Vm) {
        updateRegistration(15, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmVisOfSpnTV((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTextOfSpinner((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDateFromFormatted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDateToFormatted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmShowLeaveTiming((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmTimeFromFormatted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmTimeToFormatted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmOfficialWork((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmReasonRejectionVis((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmReasonRejection((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmBtnText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmBtnSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmLinearDisable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVm((cylanor.my.distributor.tracker.vmClasses.LeaveVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVisOfSpnTV(android.databinding.ObservableField<java.lang.Boolean> VmVisOfSpnTV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnable(android.databinding.ObservableField<java.lang.Boolean> VmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextOfSpinner(android.databinding.ObservableField<java.lang.String> VmTextOfSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateFromFormatted(android.databinding.ObservableField<java.lang.String> VmDateFromFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateToFormatted(android.databinding.ObservableField<java.lang.String> VmDateToFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLeaveTiming(android.databinding.ObservableField<java.lang.Boolean> VmShowLeaveTiming, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeFromFormatted(android.databinding.ObservableField<java.lang.String> VmTimeFromFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeToFormatted(android.databinding.ObservableField<java.lang.String> VmTimeToFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReason(android.databinding.ObservableField<java.lang.String> VmReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOfficialWork(android.databinding.ObservableField<java.lang.String> VmOfficialWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReasonRejectionVis(android.databinding.ObservableField<java.lang.Boolean> VmReasonRejectionVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReasonRejection(android.databinding.ObservableField<java.lang.String> VmReasonRejection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnText(android.databinding.ObservableField<java.lang.String> VmBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnSelected(android.databinding.ObservableField<java.lang.Boolean> VmBtnSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLinearDisable(android.databinding.ObservableField<java.lang.Boolean> VmLinearDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(cylanor.my.distributor.tracker.vmClasses.LeaveVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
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
        cylanor.my.distributor.tracker.vmClasses.LeaveVM vm = mVm;
        android.databinding.ObservableField<java.lang.Boolean> vmVisOfSpnTV = null;
        java.lang.Boolean vmVisOfSpnTVGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmEnable = null;
        java.lang.Boolean vmEnableGet = null;
        android.databinding.ObservableField<java.lang.String> vmTextOfSpinner = null;
        java.lang.String vmTextOfSpinnerGet = null;
        android.databinding.ObservableField<java.lang.String> vmDateFromFormatted = null;
        java.lang.String vmDateFromFormattedGet = null;
        android.databinding.ObservableField<java.lang.String> vmDateToFormatted = null;
        java.lang.String vmDateToFormattedGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmShowLeaveTiming = null;
        java.lang.Boolean vmShowLeaveTimingGet = null;
        android.databinding.ObservableField<java.lang.String> vmTimeFromFormatted = null;
        java.lang.String vmTimeFromFormattedGet = null;
        android.databinding.ObservableField<java.lang.String> vmTimeToFormatted = null;
        java.lang.String vmTimeToFormattedGet = null;
        android.databinding.ObservableField<java.lang.String> vmReason = null;
        java.lang.String vmReasonGet = null;
        android.databinding.ObservableField<java.lang.String> vmOfficialWork = null;
        java.lang.String vmOfficialWorkGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmReasonRejectionVis = null;
        java.lang.Boolean vmReasonRejectionVisGet = null;
        android.databinding.ObservableField<java.lang.String> vmReasonRejection = null;
        java.lang.String vmReasonRejectionGet = null;
        android.databinding.ObservableField<java.lang.String> vmBtnText = null;
        java.lang.String vmBtnTextGet = null;
        String vmLeavesStatus = null;
        android.databinding.ObservableField<java.lang.Boolean> vmBtnSelected = null;
        java.lang.Boolean vmBtnSelectedGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmLinearDisable = null;
        java.lang.Boolean vmLinearDisableGet = null;
        int vmVisOfSpnTVGetViewGONEViewVISIBLE = 0;
        boolean safeUnboxVmEnableGet = false;
        int vmVisOfSpnTVGetViewVISIBLEViewGONE = 0;
        java.lang.String vmDateFromFormattedGetJavaLangObjectNullFromdate = null;
        java.lang.String vmDateToFormattedGetJavaLangObjectNullTodate = null;
        int vmShowLeaveTimingGetViewVISIBLEViewGONE = 0;
        java.lang.String vmTimeFromFormattedGetJavaLangObjectNullFromtime = null;
        java.lang.String vmTimeToFormattedGetJavaLangObjectNullTotime = null;
        int vmReasonRejectionVisGetViewVISIBLEViewGONE = 0;
        java.lang.String vmBtnTextGetJavaLangObjectNullApplyleave = null;
        boolean safeUnboxVmBtnSelectedGet = false;
        int vmLinearDisableGetViewVISIBLEViewGONE = 0;
        OnItemSelectedListenerImpl vmOnItemSelectedAndroidwidgetAdapterViewOnItemSelectedListener = null;

        if ((dirtyFlags & 0x1ffffL) != 0) {

            if ((dirtyFlags & 0x18001L) != 0) {
                    if (vm != null) {
                        // read vmVisOfSpnTV
                        vmVisOfSpnTV = vm.getVisOfSpnTV();
                    }
                    updateRegistration(0, vmVisOfSpnTV);

                    if (vmVisOfSpnTV != null) {
                        // read vmVisOfSpnTV.get()
                        vmVisOfSpnTVGet = vmVisOfSpnTV.get();
                    }
                    // read ((safeUnbox(vmVisOfSpnTVGet)) ? (View.GONE) : (View.VISIBLE))
                    vmVisOfSpnTVGetViewGONEViewVISIBLE = ((android.databinding.ViewDataBinding.safeUnbox(vmVisOfSpnTVGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ((safeUnbox(vmVisOfSpnTVGet)) ? (View.VISIBLE) : (View.GONE))
                    vmVisOfSpnTVGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmVisOfSpnTVGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x18002L) != 0) {
                    if (vm != null) {
                        // read vmEnable
                        vmEnable = vm.getEnable();
                    }
                    updateRegistration(1, vmEnable);

                    if (vmEnable != null) {
                        // read vmEnable.get()
                        vmEnableGet = vmEnable.get();
                    }
                    // read safeUnbox(vmEnableGet)
                    safeUnboxVmEnableGet = android.databinding.ViewDataBinding.safeUnbox(vmEnableGet);
            }

            if ((dirtyFlags & 0x18004L) != 0) {
                    if (vm != null) {
                        // read vmTextOfSpinner
                        vmTextOfSpinner = vm.getTextOfSpinner();
                    }
                    updateRegistration(2, vmTextOfSpinner);

                    if (vmTextOfSpinner != null) {
                        // read vmTextOfSpinner.get()
                        vmTextOfSpinnerGet = vmTextOfSpinner.get();
                    }
            }

            if ((dirtyFlags & 0x18008L) != 0) {
                    if (vm != null) {
                        // read vmDateFromFormatted
                        vmDateFromFormatted = vm.getDateFromFormatted();
                    }
                    updateRegistration(3, vmDateFromFormatted);

                    if (vmDateFromFormatted != null) {
                        // read vmDateFromFormatted.get()
                        vmDateFromFormattedGet = vmDateFromFormatted.get();
                    }
                    // read (((vmDateFromFormattedGet) != (null)) ? (vmDateFromFormattedGet) : ("From Date"))
                    vmDateFromFormattedGetJavaLangObjectNullFromdate = (((vmDateFromFormattedGet) != (null)) ? (vmDateFromFormattedGet) : ("From Date"));
            }

            if ((dirtyFlags & 0x18010L) != 0) {
                    if (vm != null) {
                        // read vmDateToFormatted
                        vmDateToFormatted = vm.getDateToFormatted();
                    }
                    updateRegistration(4, vmDateToFormatted);

                    if (vmDateToFormatted != null) {
                        // read vmDateToFormatted.get()
                        vmDateToFormattedGet = vmDateToFormatted.get();
                    }
                    // read (((vmDateToFormattedGet) != (null)) ? (vmDateToFormattedGet) : ("To Date"))
                    vmDateToFormattedGetJavaLangObjectNullTodate = (((vmDateToFormattedGet) != (null)) ? (vmDateToFormattedGet) : ("To Date"));
            }

            if ((dirtyFlags & 0x18020L) != 0) {
                    if (vm != null) {
                        // read vmShowLeaveTiming
                        vmShowLeaveTiming = vm.getShowLeaveTiming();
                    }
                    updateRegistration(5, vmShowLeaveTiming);

                    if (vmShowLeaveTiming != null) {
                        // read vmShowLeaveTiming.get()
                        vmShowLeaveTimingGet = vmShowLeaveTiming.get();
                    }
                    // read ((safeUnbox(vmShowLeaveTimingGet)) ? (View.VISIBLE) : (View.GONE))
                    vmShowLeaveTimingGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmShowLeaveTimingGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x18040L) != 0) {
                    if (vm != null) {
                        // read vmTimeFromFormatted
                        vmTimeFromFormatted = vm.getTimeFromFormatted();
                    }
                    updateRegistration(6, vmTimeFromFormatted);

                    if (vmTimeFromFormatted != null) {
                        // read vmTimeFromFormatted.get()
                        vmTimeFromFormattedGet = vmTimeFromFormatted.get();
                    }
                    // read (((vmTimeFromFormattedGet) != (null)) ? (vmTimeFromFormattedGet) : ("From Time"))
                    vmTimeFromFormattedGetJavaLangObjectNullFromtime = (((vmTimeFromFormattedGet) != (null)) ? (vmTimeFromFormattedGet) : ("From Time"));
            }

            if ((dirtyFlags & 0x18080L) != 0) {
                    if (vm != null) {
                        // read vmTimeToFormatted
                        vmTimeToFormatted = vm.getTimeToFormatted();
                    }
                    updateRegistration(7, vmTimeToFormatted);

                    if (vmTimeToFormatted != null) {
                        // read vmTimeToFormatted.get()
                        vmTimeToFormattedGet = vmTimeToFormatted.get();
                    }
                    // read (((vmTimeToFormattedGet) != (null)) ? (vmTimeToFormattedGet) : ("To Time"))
                    vmTimeToFormattedGetJavaLangObjectNullTotime = (((vmTimeToFormattedGet) != (null)) ? (vmTimeToFormattedGet) : ("To Time"));
            }

            if ((dirtyFlags & 0x18100L) != 0) {
                    if (vm != null) {
                        // read vmReason
                        vmReason = vm.getReason();
                    }
                    updateRegistration(8, vmReason);

                    if (vmReason != null) {
                        // read vmReason.get()
                        vmReasonGet = vmReason.get();
                    }
            }

            if ((dirtyFlags & 0x18200L) != 0) {
                    if (vm != null) {
                        // read vmOfficialWork
                        vmOfficialWork = vm.getOfficialWork();
                    }
                    updateRegistration(9, vmOfficialWork);

                    if (vmOfficialWork != null) {
                        // read vmOfficialWork.get()
                        vmOfficialWorkGet = vmOfficialWork.get();
                    }
            }

            if ((dirtyFlags & 0x18400L) != 0) {
                    if (vm != null) {
                        // read vmReasonRejectionVis
                        vmReasonRejectionVis = vm.getReasonRejectionVis();
                    }
                    updateRegistration(10, vmReasonRejectionVis);

                    if (vmReasonRejectionVis != null) {
                        // read vmReasonRejectionVis.get()
                        vmReasonRejectionVisGet = vmReasonRejectionVis.get();
                    }
                    // read ((safeUnbox(vmReasonRejectionVisGet)) ? (View.VISIBLE) : (View.GONE))
                    vmReasonRejectionVisGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmReasonRejectionVisGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x18800L) != 0) {
                    if (vm != null) {
                        // read vmReasonRejection
                        vmReasonRejection = vm.getReasonRejection();
                    }
                    updateRegistration(11, vmReasonRejection);

                    if (vmReasonRejection != null) {
                        // read vmReasonRejection.get()
                        vmReasonRejectionGet = vmReasonRejection.get();
                    }
            }

            if ((dirtyFlags & 0x19000L) != 0) {
                    if (vm != null) {
                        // read vmBtnText
                        vmBtnText = vm.getBtnText();
                    }
                    updateRegistration(12, vmBtnText);

                    if (vmBtnText != null) {
                        // read vmBtnText.get()
                        vmBtnTextGet = vmBtnText.get();
                    }
                    // read (((vmBtnTextGet) != (null)) ? (vmBtnTextGet) : ("Apply Leave"))
                    vmBtnTextGetJavaLangObjectNullApplyleave = (((vmBtnTextGet) != (null)) ? (vmBtnTextGet) : ("Apply Leave"));
            }

            if ((dirtyFlags & 0x18000L) != 0) {
                    if (vm != null) {
                        // read vmLeavesStatus
                        vmLeavesStatus = (vm.getLeaves()) == null ? null : (vm.getLeaves()).getStatus();
                    }
            }

            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (vm != null) {
                        // read vmBtnSelected
                        vmBtnSelected = vm.getBtnSelected();
                    }
                    updateRegistration(13, vmBtnSelected);

                    if (vmBtnSelected != null) {
                        // read vmBtnSelected.get()
                        vmBtnSelectedGet = vmBtnSelected.get();
                    }
                    // read safeUnbox(vmBtnSelectedGet)
                    safeUnboxVmBtnSelectedGet = android.databinding.ViewDataBinding.safeUnbox(vmBtnSelectedGet);
            }

            if ((dirtyFlags & 0x1c000L) != 0) {
                    if (vm != null) {
                        // read vmLinearDisable
                        vmLinearDisable = vm.getLinearDisable();
                    }
                    updateRegistration(14, vmLinearDisable);

                    if (vmLinearDisable != null) {
                        // read vmLinearDisable.get()
                        vmLinearDisableGet = vmLinearDisable.get();
                    }
                    // read ((safeUnbox(vmLinearDisableGet)) ? (View.VISIBLE) : (View.GONE))
                    vmLinearDisableGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmLinearDisableGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18000L) != 0) {
                    if (vm != null) {
                        // read vm::onItemSelected
                        vmOnItemSelectedAndroidwidgetAdapterViewOnItemSelectedListener = (((mVmOnItemSelectedAndroidwidgetAdapterViewOnItemSelectedListener == null) ? (mVmOnItemSelectedAndroidwidgetAdapterViewOnItemSelectedListener = new OnItemSelectedListenerImpl()) : mVmOnItemSelectedAndroidwidgetAdapterViewOnItemSelectedListener).setValue(vm));
                    }
            }
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.spinner.setVisibility(vmVisOfSpnTVGetViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(vmVisOfSpnTVGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.spinner.setEnabled(safeUnboxVmEnableGet);
            this.mboundView3.setEnabled(safeUnboxVmEnableGet);
            this.mboundView4.setEnabled(safeUnboxVmEnableGet);
            this.mboundView6.setEnabled(safeUnboxVmEnableGet);
            this.mboundView7.setEnabled(safeUnboxVmEnableGet);
            this.mboundView8.setEnabled(safeUnboxVmEnableGet);
            this.mboundView9.setEnabled(safeUnboxVmEnableGet);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            this.spinner.setOnItemSelectedListener(vmOnItemSelectedAndroidwidgetAdapterViewOnItemSelectedListener);
            cylanor.my.distributor.tracker.vmClasses.LeaveVMKt.setButtonStates(this.mboundView12, vmLeavesStatus);
            cylanor.my.distributor.tracker.vmClasses.LeaveVMKt.setEmojiLeave(this.mboundView12, vmLeavesStatus);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTextOfSpinnerGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDateFromFormattedGetJavaLangObjectNullFromdate);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback9);
            this.mboundView7.setOnClickListener(mCallback10);
            this.mboundView12.setOnClickListener(mCallback12);
            this.accept.setOnClickListener(mCallback13);
            this.reject.setOnClickListener(mCallback14);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDateToFormattedGetJavaLangObjectNullTodate);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            this.mboundView5.setVisibility(vmShowLeaveTimingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTimeFromFormattedGetJavaLangObjectNullFromtime);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTimeToFormattedGetJavaLangObjectNullTotime);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmReasonGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmOfficialWorkGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            this.mboundView10.setVisibility(vmReasonRejectionVisGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmReasonRejectionGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmBtnTextGetJavaLangObjectNullApplyleave);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            cylanor.my.distributor.tracker.vmClasses.LeaveVMKt.setAllowanceSelected(this.mboundView12, safeUnboxVmBtnSelectedGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.mboundView13.setVisibility(vmLinearDisableGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.LeaveVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openDatePickerFrom();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.LeaveVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openDatePickerTo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.LeaveVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openTimePickerFrom();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.LeaveVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openTimePickerTo();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.LeaveVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.dialogOpen();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.LeaveVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onLeaveAcceptClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.LeaveVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onRejectClick();
                }
                break;
            }
        }
    }
    public static class OnItemSelectedListenerImpl implements android.widget.AdapterView.OnItemSelectedListener{
        private cylanor.my.distributor.tracker.vmClasses.LeaveVM value;
        public OnItemSelectedListenerImpl setValue(cylanor.my.distributor.tracker.vmClasses.LeaveVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(android.widget.AdapterView<?> arg0, android.view.View arg1, int arg2, long arg3) {
            this.value.onItemSelected(arg0, arg1, arg2, arg3);
        }
        @Override
        public void onNothingSelected(android.widget.AdapterView<?> arg0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.visOfSpnTV
        flag 1 (0x2L): vm.enable
        flag 2 (0x4L): vm.textOfSpinner
        flag 3 (0x8L): vm.dateFromFormatted
        flag 4 (0x10L): vm.dateToFormatted
        flag 5 (0x20L): vm.showLeaveTiming
        flag 6 (0x40L): vm.timeFromFormatted
        flag 7 (0x80L): vm.timeToFormatted
        flag 8 (0x100L): vm.reason
        flag 9 (0x200L): vm.officialWork
        flag 10 (0x400L): vm.reasonRejectionVis
        flag 11 (0x800L): vm.reasonRejection
        flag 12 (0x1000L): vm.btnText
        flag 13 (0x2000L): vm.btnSelected
        flag 14 (0x4000L): vm.linearDisable
        flag 15 (0x8000L): vm
        flag 16 (0x10000L): null
    flag mapping end*/
    //end
}
