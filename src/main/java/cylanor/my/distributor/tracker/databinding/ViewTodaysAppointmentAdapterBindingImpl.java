package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;

/**
 * Binds a TodayAdapterVM to one appointment row: company, person, phone, address, date and time,
 * status, the check-in time (red when late), and the check-in, check-out and update actions that the
 * VM shows or enables.
 */
public class ViewTodaysAppointmentAdapterBindingImpl extends ViewTodaysAppointmentAdapterBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView13;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView14;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView15;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public ViewTodaysAppointmentAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewTodaysAppointmentAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.support.v7.widget.AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.support.v7.widget.AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.support.v7.widget.AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        mCallback52 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 2);
        mCallback53 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 3);
        mCallback54 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 4);
        mCallback55 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 5);
        mCallback56 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
            setVm((cylanor.my.distributor.tracker.vmClasses.TodayAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.my.distributor.tracker.vmClasses.TodayAdapterVM Vm) {
        updateRegistration(9, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdminType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEnabledTime((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmStatusVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCheckintimeVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmLinearEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCheckinVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmCheckOutVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmUpdateStatusVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVm((cylanor.my.distributor.tracker.vmClasses.TodayAdapterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdminType(android.databinding.ObservableField<java.lang.String> VmAdminType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnabledTime(android.databinding.ObservableField<java.lang.Boolean> VmEnabledTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusVisible(android.databinding.ObservableField<java.lang.Boolean> VmStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckintimeVisible(android.databinding.ObservableField<java.lang.Boolean> VmCheckintimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLinearEnable(android.databinding.ObservableField<java.lang.Boolean> VmLinearEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckinVisible(android.databinding.ObservableField<java.lang.Boolean> VmCheckinVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnabled(android.databinding.ObservableField<java.lang.Boolean> VmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckOutVisible(android.databinding.ObservableField<java.lang.Boolean> VmCheckOutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUpdateStatusVisible(android.databinding.ObservableField<java.lang.Boolean> VmUpdateStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(cylanor.my.distributor.tracker.vmClasses.TodayAdapterVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
        cylanor.my.distributor.tracker.vmClasses.TodayAdapterVM vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmAdminType = null;
        java.lang.String vmAdminTypeGet = null;
        String vmModelCompanyName = null;
        String vmModelConcernedPerson = null;
        String vmModelPhone = null;
        String vmModelCompanyAddress = null;
        String vmModelFormattedAppointmentDate = null;
        String vmModelFormattedAppointmentTime = null;
        android.databinding.ObservableField<java.lang.Boolean> vmEnabledTime = null;
        java.lang.Boolean vmEnabledTimeGet = null;
        String vmModelStatus = null;
        android.databinding.ObservableField<java.lang.Boolean> vmStatusVisible = null;
        java.lang.Boolean vmStatusVisibleGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmCheckintimeVisible = null;
        java.lang.Boolean vmCheckintimeVisibleGet = null;
        String vmModelFormattedCheckinTime = null;
        int vmModelLateColor = 0;
        android.databinding.ObservableField<java.lang.Boolean> vmLinearEnable = null;
        java.lang.Boolean vmLinearEnableGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmCheckinVisible = null;
        java.lang.Boolean vmCheckinVisibleGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmEnabled = null;
        java.lang.Boolean vmEnabledGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmCheckOutVisible = null;
        java.lang.Boolean vmCheckOutVisibleGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmUpdateStatusVisible = null;
        java.lang.Boolean vmUpdateStatusVisibleGet = null;
        int vmEnabledTimeGetViewVISIBLEViewGONE = 0;
        int vmStatusVisibleGetViewVISIBLEViewGONE = 0;
        int vmCheckintimeVisibleGetViewVISIBLEViewGONE = 0;
        int vmLinearEnableGetViewVISIBLEViewGONE = 0;
        int vmCheckinVisibleGetViewVISIBLEViewGONE = 0;
        boolean safeUnboxVmEnabledGet = false;
        int vmCheckOutVisibleGetViewVISIBLEViewGONE = 0;
        int vmUpdateStatusVisibleGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                    if (vm != null) {
                        // read vmAdminType
                        vmAdminType = vm.getAdminType();
                    }
                    updateRegistration(0, vmAdminType);

                    if (vmAdminType != null) {
                        // read vmAdminType.get()
                        vmAdminTypeGet = vmAdminType.get();
                    }
            }

            if ((dirtyFlags & 0x600L) != 0) {
                    if (vm != null) {
                        // read vmModelCompanyName
                        vmModelCompanyName = (vm.getModel()) == null ? null : (vm.getModel()).getCompanyName();
                    }
            }

            if ((dirtyFlags & 0x600L) != 0) {
                    if (vm != null) {
                        // read vmModelConcernedPerson
                        vmModelConcernedPerson = (vm.getModel()) == null ? null : (vm.getModel()).getConcernedPerson();
                    }
            }

            if ((dirtyFlags & 0x600L) != 0) {
                    if (vm != null) {
                        // read vmModelPhone
                        vmModelPhone = (vm.getModel()) == null ? null : (vm.getModel()).getPhone();
                    }
            }

            if ((dirtyFlags & 0x600L) != 0) {
                    if (vm != null) {
                        // read vmModelCompanyAddress
                        vmModelCompanyAddress = (vm.getModel()) == null ? null : (vm.getModel()).getCompanyAddress();
                    }
            }

            if ((dirtyFlags & 0x600L) != 0) {
                    if (vm != null) {
                        // read vmModelFormattedAppointmentDate
                        vmModelFormattedAppointmentDate = (vm.getModel()) == null ? null : (vm.getModel()).getFormattedAppointmentDate();
                    }
            }

            if ((dirtyFlags & 0x600L) != 0) {
                    if (vm != null) {
                        // read vmModelFormattedAppointmentTime
                        vmModelFormattedAppointmentTime = (vm.getModel()) == null ? null : (vm.getModel()).getFormattedAppointmentTime();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {
                    if (vm != null) {
                        // read vmEnabledTime
                        vmEnabledTime = vm.getEnabledTime();
                    }
                    updateRegistration(1, vmEnabledTime);

                    if (vmEnabledTime != null) {
                        // read vmEnabledTime.get()
                        vmEnabledTimeGet = vmEnabledTime.get();
                    }
                    // read ((safeUnbox(vmEnabledTimeGet)) ? (View.VISIBLE) : (View.GONE))
                    vmEnabledTimeGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmEnabledTimeGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x600L) != 0) {
                    if (vm != null) {
                        // read vmModelStatus
                        vmModelStatus = (vm.getModel()) == null ? null : (vm.getModel()).getStatus();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {
                    if (vm != null) {
                        // read vmStatusVisible
                        vmStatusVisible = vm.getStatusVisible();
                    }
                    updateRegistration(2, vmStatusVisible);

                    if (vmStatusVisible != null) {
                        // read vmStatusVisible.get()
                        vmStatusVisibleGet = vmStatusVisible.get();
                    }
                    // read ((safeUnbox(vmStatusVisibleGet)) ? (View.VISIBLE) : (View.GONE))
                    vmStatusVisibleGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmStatusVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x608L) != 0) {
                    if (vm != null) {
                        // read vmCheckintimeVisible
                        vmCheckintimeVisible = vm.getCheckintimeVisible();
                    }
                    updateRegistration(3, vmCheckintimeVisible);

                    if (vmCheckintimeVisible != null) {
                        // read vmCheckintimeVisible.get()
                        vmCheckintimeVisibleGet = vmCheckintimeVisible.get();
                    }
                    // read ((safeUnbox(vmCheckintimeVisibleGet)) ? (View.VISIBLE) : (View.GONE))
                    vmCheckintimeVisibleGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmCheckintimeVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x600L) != 0) {
                    if (vm != null) {
                        // read vmModelFormattedCheckinTime
                        vmModelFormattedCheckinTime = (vm.getModel()) == null ? null : (vm.getModel()).getFormattedCheckinTime();
                    }
            }

            if ((dirtyFlags & 0x600L) != 0) {
                    if (vm != null) {
                        // read vmModelLateColor
                        vmModelLateColor = (vm.getModel()) == null ? 0 : (vm.getModel()).getLateColor();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {
                    if (vm != null) {
                        // read vmLinearEnable
                        vmLinearEnable = vm.getLinearEnable();
                    }
                    updateRegistration(4, vmLinearEnable);

                    if (vmLinearEnable != null) {
                        // read vmLinearEnable.get()
                        vmLinearEnableGet = vmLinearEnable.get();
                    }
                    // read ((safeUnbox(vmLinearEnableGet)) ? (View.VISIBLE) : (View.GONE))
                    vmLinearEnableGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmLinearEnableGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x620L) != 0) {
                    if (vm != null) {
                        // read vmCheckinVisible
                        vmCheckinVisible = vm.getCheckinVisible();
                    }
                    updateRegistration(5, vmCheckinVisible);

                    if (vmCheckinVisible != null) {
                        // read vmCheckinVisible.get()
                        vmCheckinVisibleGet = vmCheckinVisible.get();
                    }
                    // read ((safeUnbox(vmCheckinVisibleGet)) ? (View.VISIBLE) : (View.GONE))
                    vmCheckinVisibleGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmCheckinVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x640L) != 0) {
                    if (vm != null) {
                        // read vmEnabled
                        vmEnabled = vm.getEnabled();
                    }
                    updateRegistration(6, vmEnabled);

                    if (vmEnabled != null) {
                        // read vmEnabled.get()
                        vmEnabledGet = vmEnabled.get();
                    }
                    // read safeUnbox(vmEnabledGet)
                    safeUnboxVmEnabledGet = android.databinding.ViewDataBinding.safeUnbox(vmEnabledGet);
            }

            if ((dirtyFlags & 0x680L) != 0) {
                    if (vm != null) {
                        // read vmCheckOutVisible
                        vmCheckOutVisible = vm.getCheckOutVisible();
                    }
                    updateRegistration(7, vmCheckOutVisible);

                    if (vmCheckOutVisible != null) {
                        // read vmCheckOutVisible.get()
                        vmCheckOutVisibleGet = vmCheckOutVisible.get();
                    }
                    // read ((safeUnbox(vmCheckOutVisibleGet)) ? (View.VISIBLE) : (View.GONE))
                    vmCheckOutVisibleGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmCheckOutVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x700L) != 0) {
                    if (vm != null) {
                        // read vmUpdateStatusVisible
                        vmUpdateStatusVisible = vm.getUpdateStatusVisible();
                    }
                    updateRegistration(8, vmUpdateStatusVisible);

                    if (vmUpdateStatusVisible != null) {
                        // read vmUpdateStatusVisible.get()
                        vmUpdateStatusVisibleGet = vmUpdateStatusVisible.get();
                    }
                    // read ((safeUnbox(vmUpdateStatusVisibleGet)) ? (View.VISIBLE) : (View.GONE))
                    vmUpdateStatusVisibleGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmUpdateStatusVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView0.setOnClickListener(mCallback51);
            this.mboundView8.setOnClickListener(mCallback52);
            this.mboundView11.setOnClickListener(mCallback53);
            this.mboundView13.setOnClickListener(mCallback54);
            this.mboundView14.setOnClickListener(mCallback55);
            this.mboundView15.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmAdminTypeGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmModelCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmModelConcernedPerson);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmModelPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmModelCompanyAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmModelFormattedAppointmentDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmModelFormattedAppointmentTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmModelStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmModelFormattedCheckinTime);
            this.mboundView10.setTextColor(vmModelLateColor);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView7.setVisibility(vmEnabledTimeGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView8.setVisibility(vmStatusVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView9.setVisibility(vmCheckintimeVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView12.setVisibility(vmLinearEnableGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView13.setVisibility(vmCheckinVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView13.setEnabled(safeUnboxVmEnabledGet);
            this.mboundView14.setEnabled(safeUnboxVmEnabledGet);
            this.mboundView15.setEnabled(safeUnboxVmEnabledGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView14.setVisibility(vmCheckOutVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView15.setVisibility(vmUpdateStatusVisibleGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.TodayAdapterVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onCardClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.TodayAdapterVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClickStatus();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.TodayAdapterVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onMapIconClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.TodayAdapterVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onCheckIn();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.TodayAdapterVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onCheckOutClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.TodayAdapterVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onUpdateClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.adminType
        flag 1 (0x2L): vm.enabledTime
        flag 2 (0x4L): vm.statusVisible
        flag 3 (0x8L): vm.checkintimeVisible
        flag 4 (0x10L): vm.linearEnable
        flag 5 (0x20L): vm.checkinVisible
        flag 6 (0x40L): vm.enabled
        flag 7 (0x80L): vm.checkOutVisible
        flag 8 (0x100L): vm.updateStatusVisible
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
