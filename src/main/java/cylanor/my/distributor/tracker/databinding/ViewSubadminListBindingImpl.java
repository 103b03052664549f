package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;

/**
 * Binds a SubAdminAdapterVM to one sub-admin row: name, designation, email, phone and address, the
 * call button and the options menu.
 */
public class ViewSubadminListBindingImpl extends ViewSubadminListBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    private OnClickListenerImpl mVmOptionsClickAndroidviewViewOnClickListener;

    public ViewSubadminListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSubadminListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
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
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setVm((cylanor.my.distributor.tracker.subadmin.vm.SubAdminAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.my.distributor.tracker.subadmin.vm.SubAdminAdapterVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((cylanor.my.distributor.tracker.subadmin.vm.SubAdminAdapterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(cylanor.my.distributor.tracker.subadmin.vm.SubAdminAdapterVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        cylanor.my.distributor.tracker.subadmin.vm.SubAdminAdapterVM vm = mVm;
        String vmEmployee_listName = null;
        String vmEmployee_listDesignation = null;
        String vmEmployee_listEmail = null;
        String vmEmployee_listPhone = null;
        String vmEmployee_listAddress = null;
        OnClickListenerImpl vmOptionsClickAndroidviewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    if (vm != null) {
                        // read vmEmployee_listName
                        vmEmployee_listName = (vm.getEmployee_list()) == null ? null : (vm.getEmployee_list()).getName();
                    }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                    if (vm != null) {
                        // read vmEmployee_listDesignation
                        vmEmployee_listDesignation = (vm.getEmployee_list()) == null ? null : (vm.getEmployee_list()).getDesignation();
                    }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                    if (vm != null) {
                        // read vmEmployee_listEmail
                        vmEmployee_listEmail = (vm.getEmployee_list()) == null ? null : (vm.getEmployee_list()).getEmail();
                    }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                    if (vm != null) {
                        // read vmEmployee_listPhone
                        vmEmployee_listPhone = (vm.getEmployee_list()) == null ? null : (vm.getEmployee_list()).getPhone();
                    }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                    if (vm != null) {
                        // read vmEmployee_listAddress
                        vmEmployee_listAddress = (vm.getEmployee_list()) == null ? null : (vm.getEmployee_list()).getAddress();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (vm != null) {
                        // read vm::optionsClick
                        vmOptionsClickAndroidviewViewOnClickListener = (((mVmOptionsClickAndroidviewViewOnClickListener == null) ? (mVmOptionsClickAndroidviewViewOnClickListener = new OnClickListenerImpl()) : mVmOptionsClickAndroidviewViewOnClickListener).setValue(vm));
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmEmployee_listName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEmployee_listDesignation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmEmployee_listEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmEmployee_listPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmEmployee_listAddress);
            this.mboundView7.setOnClickListener(vmOptionsClickAndroidviewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView6.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        cylanor.my.distributor.tracker.subadmin.vm.SubAdminAdapterVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onCallClick();
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cylanor.my.distributor.tracker.subadmin.vm.SubAdminAdapterVM value;
        public OnClickListenerImpl setValue(cylanor.my.distributor.tracker.subadmin.vm.SubAdminAdapterVM value) {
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
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
