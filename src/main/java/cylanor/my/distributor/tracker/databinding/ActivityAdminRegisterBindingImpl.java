package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;

/**
 * Binds an AdminRegisterVM to the registration form: company or institute, name (with the hint
 * that follows the choice), email, phone and address both ways, the terms check, and the register
 * button, which the VM disables while a request runs.
 */
public class ActivityAdminRegisterBindingImpl extends ActivityAdminRegisterBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkText, 11);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    private OnCheckedChangeListenerImpl mVmOnCheckedChangedCompanyAndroidwidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl1 mVmOnCheckedChangedInstituteAndroidwidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl2 mVmOnCheckedChangedTermsAndroidwidgetCompoundButtonOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmName.get()
            //         is vmName.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM vm = mVm;
            android.databinding.ObservableField<java.lang.String> vmName = null;
            if ((vm) != (null)) {
                vmName = vm.getName();
                if ((vmName) != (null)) {
                    vmName.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmEmail.get()
            //         is vmEmail.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM vm = mVm;
            android.databinding.ObservableField<java.lang.String> vmEmail = null;
            if ((vm) != (null)) {
                vmEmail = vm.getEmail();
                if ((vmEmail) != (null)) {
                    vmEmail.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmPhone.get()
            //         is vmPhone.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM vm = mVm;
            android.databinding.ObservableField<java.lang.String> vmPhone = null;
            if ((vm) != (null)) {
                vmPhone = vm.getPhone();
                if ((vmPhone) != (null)) {
                    vmPhone.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener addresssandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmAddress.get()
            //         is vmAddress.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(addresss);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM vm = mVm;
            android.databinding.ObservableField<java.lang.String> vmAddress = null;
            if ((vm) != (null)) {
                vmAddress = vm.getAddress();
                if ((vmAddress) != (null)) {
                    vmAddress.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityAdminRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAdminRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.support.design.widget.FloatingActionButton) bindings[9]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.addresss.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.fab.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
            setVm((cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM Vm) {
        updateRegistration(11, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompanyRadio((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmInstituteRadio((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNameHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmProgressAddressVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmTermsChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmEnableBtn((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmProgressVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVm((cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompanyRadio(android.databinding.ObservableField<java.lang.Boolean> VmCompanyRadio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInstituteRadio(android.databinding.ObservableField<java.lang.Boolean> VmInstituteRadio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(android.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameHint(android.databinding.ObservableField<java.lang.String> VmNameHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(android.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(android.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(android.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressAddressVisible(android.databinding.ObservableField<java.lang.Boolean> VmProgressAddressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTermsChecked(android.databinding.ObservableField<java.lang.Boolean> VmTermsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableBtn(android.databinding.ObservableField<java.lang.Boolean> VmEnableBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(android.databinding.ObservableField<java.lang.Boolean> VmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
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
        cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM vm = mVm;
        android.databinding.ObservableField<java.lang.Boolean> vmCompanyRadio = null;
        java.lang.Boolean vmCompanyRadioGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmInstituteRadio = null;
        java.lang.Boolean vmInstituteRadioGet = null;
        android.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.String vmNameGet = null;
        android.databinding.ObservableField<java.lang.String> vmNameHint = null;
        java.lang.String vmNameHintGet = null;
        android.databinding.ObservableField<java.lang.String> vmEmail = null;
        java.lang.String vmEmailGet = null;
        android.databinding.ObservableField<java.lang.String> vmPhone = null;
        java.lang.String vmPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> vmAddress = null;
        java.lang.String vmAddressGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmProgressAddressVisible = null;
        java.lang.Boolean vmProgressAddressVisibleGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmTermsChecked = null;
        java.lang.Boolean vmTermsCheckedGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmEnableBtn = null;
        java.lang.Boolean vmEnableBtnGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmProgressVisible = null;
        java.lang.Boolean vmProgressVisibleGet = null;
        boolean safeUnboxVmCompanyRadioGet = false;
        boolean safeUnboxVmInstituteRadioGet = false;
        int vmProgressAddressVisibleGetViewVISIBLEViewGONE = 0;
        boolean safeUnboxVmTermsCheckedGet = false;
        boolean safeUnboxVmEnableBtnGet = false;
        int vmProgressVisibleGetViewVISIBLEViewGONE = 0;
        OnCheckedChangeListenerImpl vmOnCheckedChangedCompanyAndroidwidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl1 vmOnCheckedChangedInstituteAndroidwidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl2 vmOnCheckedChangedTermsAndroidwidgetCompoundButtonOnCheckedChangeListener = null;

        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1801L) != 0) {
                    if (vm != null) {
                        // read vmCompanyRadio
                        vmCompanyRadio = vm.getCompanyRadio();
                    }
                    updateRegistration(0, vmCompanyRadio);

                    if (vmCompanyRadio != null) {
                        // read vmCompanyRadio.get()
                        vmCompanyRadioGet = vmCompanyRadio.get();
                    }
                    // read safeUnbox(vmCompanyRadioGet)
                    safeUnboxVmCompanyRadioGet = android.databinding.ViewDataBinding.safeUnbox(vmCompanyRadioGet);
            }

            if ((dirtyFlags & 0x1802L) != 0) {
                    if (vm != null) {
                        // read vmInstituteRadio
                        vmInstituteRadio = vm.getInstituteRadio();
                    }
                    updateRegistration(1, vmInstituteRadio);

                    if (vmInstituteRadio != null) {
                        // read vmInstituteRadio.get()
                        vmInstituteRadioGet = vmInstituteRadio.get();
                    }
                    // read safeUnbox(vmInstituteRadioGet)
                    safeUnboxVmInstituteRadioGet = android.databinding.ViewDataBinding.safeUnbox(vmInstituteRadioGet);
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                    if (vm != null) {
                        // read vmName
                        vmName = vm.getName();
                    }
                    updateRegistration(2, vmName);

                    if (vmName != null) {
                        // read vmName.get()
                        vmNameGet = vmName.get();
                    }
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                    if (vm != null) {
                        // read vmNameHint
                        vmNameHint = vm.getNameHint();
                    }
                    updateRegistration(3, vmNameHint);

                    if (vmNameHint != null) {
                        // read vmNameHint.get()
                        vmNameHintGet = vmNameHint.get();
                    }
            }

            if ((dirtyFlags & 0x1810L) != 0) {
                    if (vm != null) {
                        // read vmEmail
                        vmEmail = vm.getEmail();
                    }
                    updateRegistration(4, vmEmail);

                    if (vmEmail != null) {
                        // read vmEmail.get()
                        vmEmailGet = vmEmail.get();
                    }
            }

            if ((dirtyFlags & 0x1820L) != 0) {
                    if (vm != null) {
                        // read vmPhone
                        vmPhone = vm.getPhone();
                    }
                    updateRegistration(5, vmPhone);

                    if (vmPhone != null) {
                        // read vmPhone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                    if (vm != null) {
                        // read vmAddress
                        vmAddress = vm.getAddress();
                    }
                    updateRegistration(6, vmAddress);

                    if (vmAddress != null) {
                        // read vmAddress.get()
                        vmAddressGet = vmAddress.get();
                    }
            }

            if ((dirtyFlags & 0x1880L) != 0) {
                    if (vm != null) {
                        // read vmProgressAddressVisible
                        vmProgressAddressVisible = vm.getProgressAddressVisible();
                    }
                    updateRegistration(7, vmProgressAddressVisible);

                    if (vmProgressAddressVisible != null) {
                        // read vmProgressAddressVisible.get()
                        vmProgressAddressVisibleGet = vmProgressAddressVisible.get();
                    }
                    // read ((safeUnbox(vmProgressAddressVisibleGet)) ? (View.VISIBLE) : (View.GONE))
                    vmProgressAddressVisibleGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmProgressAddressVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1900L) != 0) {
                    if (vm != null) {
                        // read vmTermsChecked
                        vmTermsChecked = vm.getTermsChecked();
                    }
                    updateRegistration(8, vmTermsChecked);

                    if (vmTermsChecked != null) {
                        // read vmTermsChecked.get()
                        vmTermsCheckedGet = vmTermsChecked.get();
                    }
                    // read safeUnbox(vmTermsCheckedGet)
                    safeUnboxVmTermsCheckedGet = android.databinding.ViewDataBinding.safeUnbox(vmTermsCheckedGet);
            }

            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (vm != null) {
                        // read vmEnableBtn
                        vmEnableBtn = vm.getEnableBtn();
                    }
                    updateRegistration(9, vmEnableBtn);

                    if (vmEnableBtn != null) {
                        // read vmEnableBtn.get()
                        vmEnableBtnGet = vmEnableBtn.get();
                    }
                    // read safeUnbox(vmEnableBtnGet)
                    safeUnboxVmEnableBtnGet = android.databinding.ViewDataBinding.safeUnbox(vmEnableBtnGet);
            }

            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (vm != null) {
                        // read vmProgressVisible
                        vmProgressVisible = vm.getProgressVisible();
                    }
                    updateRegistration(10, vmProgressVisible);

                    if (vmProgressVisible != null) {
                        // read vmProgressVisible.get()
                        vmProgressVisibleGet = vmProgressVisible.get();
                    }
                    // read ((safeUnbox(vmProgressVisibleGet)) ? (View.VISIBLE) : (View.GONE))
                    vmProgressVisibleGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmProgressVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1800L) != 0) {
                    if (vm != null) {
                        // read vm::onCheckedChangedCompany
                        vmOnCheckedChangedCompanyAndroidwidgetCompoundButtonOnCheckedChangeListener = (((mVmOnCheckedChangedCompanyAndroidwidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedCompanyAndroidwidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mVmOnCheckedChangedCompanyAndroidwidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                        // read vm::onCheckedChangedInstitute
                        vmOnCheckedChangedInstituteAndroidwidgetCompoundButtonOnCheckedChangeListener = (((mVmOnCheckedChangedInstituteAndroidwidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedInstituteAndroidwidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mVmOnCheckedChangedInstituteAndroidwidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                        // read vm::onCheckedChangedTerms
                        vmOnCheckedChangedTermsAndroidwidgetCompoundButtonOnCheckedChangeListener = (((mVmOnCheckedChangedTermsAndroidwidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedTermsAndroidwidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2()) : mVmOnCheckedChangedTermsAndroidwidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                    }
            }
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, safeUnboxVmCompanyRadioGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, safeUnboxVmInstituteRadioGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNameGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.mboundView3.setHint(vmNameHintGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmEmailGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmPhoneGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addresss, vmAddressGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView7.setVisibility(vmProgressAddressVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, safeUnboxVmTermsCheckedGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.fab.setEnabled(safeUnboxVmEnableBtnGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            this.fab.setOnClickListener(mCallback30);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addresss, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addresssandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView10.setVisibility(vmProgressVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, vmOnCheckedChangedCompanyAndroidwidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, vmOnCheckedChangedInstituteAndroidwidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, vmOnCheckedChangedTermsAndroidwidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onRegister();
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM value;
        public OnCheckedChangeListenerImpl setValue(cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChangedCompany(arg0, arg1);
        }
    }
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM value;
        public OnCheckedChangeListenerImpl1 setValue(cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChangedInstitute(arg0, arg1);
        }
    }
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM value;
        public OnCheckedChangeListenerImpl2 setValue(cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChangedTerms(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.companyRadio
        flag 1 (0x2L): vm.instituteRadio
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): vm.nameHint
        flag 4 (0x10L): vm.email
        flag 5 (0x20L): vm.phone
        flag 6 (0x40L): vm.address
        flag 7 (0x80L): vm.progressAddressVisible
        flag 8 (0x100L): vm.termsChecked
        flag 9 (0x200L): vm.enableBtn
        flag 10 (0x400L): vm.progressVisible
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
    flag mapping end*/
    //end
}
