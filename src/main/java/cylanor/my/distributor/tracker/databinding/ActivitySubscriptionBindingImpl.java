package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;

/**
 * Binds a SubscriptionVM to the subscription screen: the plan, its member, dates, payment and
 * employee count, the trial note and the loading indicator. The VM shows or hides the pay button.
 */
public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay, 11);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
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
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables

    public ActivitySubscriptionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.support.v7.widget.AppCompatButton) bindings[11]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
            setVm((cylanor.my.distributor.tracker.admin.vm.SubscriptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.my.distributor.tracker.admin.vm.SubscriptionVM Vm) {
        updateRegistration(10, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubscriptionPrime((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSubscription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMemberId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmJoinDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmValidUpto((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPaymentId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTransctnId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmEmployeeCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmNoteVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVm((cylanor.my.distributor.tracker.admin.vm.SubscriptionVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubscriptionPrime(android.databinding.ObservableField<java.lang.Boolean> VmSubscriptionPrime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubscription(android.databinding.ObservableField<java.lang.String> VmSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMemberId(android.databinding.ObservableField<java.lang.String> VmMemberId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJoinDate(android.databinding.ObservableField<java.lang.String> VmJoinDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidUpto(android.databinding.ObservableField<java.lang.String> VmValidUpto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentId(android.databinding.ObservableField<java.lang.String> VmPaymentId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTransctnId(android.databinding.ObservableField<java.lang.String> VmTransctnId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(android.databinding.ObservableField<java.lang.String> VmAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmployeeCount(android.databinding.ObservableField<java.lang.String> VmEmployeeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoteVisible(android.databinding.ObservableField<java.lang.Boolean> VmNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(cylanor.my.distributor.tracker.admin.vm.SubscriptionVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
        cylanor.my.distributor.tracker.admin.vm.SubscriptionVM vm = mVm;
        android.databinding.ObservableField<java.lang.Boolean> vmSubscriptionPrime = null;
        java.lang.Boolean vmSubscriptionPrimeGet = null;
        android.databinding.ObservableField<java.lang.String> vmSubscription = null;
        java.lang.String vmSubscriptionGet = null;
        android.databinding.ObservableField<java.lang.String> vmMemberId = null;
        java.lang.String vmMemberIdGet = null;
        android.databinding.ObservableField<java.lang.String> vmJoinDate = null;
        java.lang.String vmJoinDateGet = null;
        android.databinding.ObservableField<java.lang.String> vmValidUpto = null;
        java.lang.String vmValidUptoGet = null;
        android.databinding.ObservableField<java.lang.String> vmPaymentId = null;
        java.lang.String vmPaymentIdGet = null;
        android.databinding.ObservableField<java.lang.String> vmTransctnId = null;
        java.lang.String vmTransctnIdGet = null;
        android.databinding.ObservableField<java.lang.String> vmAmount = null;
        java.lang.String vmAmountGet = null;
        android.databinding.ObservableField<java.lang.String> vmEmployeeCount = null;
        java.lang.String vmEmployeeCountGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmNoteVisible = null;
        java.lang.Boolean vmNoteVisibleGet = null;
        int vmSubscriptionPrimeGetViewVISIBLEViewGONE = 0;
        int vmNoteVisibleGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                    if (vm != null) {
                        // read vmSubscriptionPrime
                        vmSubscriptionPrime = vm.getSubscriptionPrime();
                    }
                    updateRegistration(0, vmSubscriptionPrime);

                    if (vmSubscriptionPrime != null) {
                        // read vmSubscriptionPrime.get()
                        vmSubscriptionPrimeGet = vmSubscriptionPrime.get();
                    }
                    // read ((safeUnbox(vmSubscriptionPrimeGet)) ? (View.VISIBLE) : (View.GONE))
                    vmSubscriptionPrimeGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmSubscriptionPrimeGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                    if (vm != null) {
                        // read vmSubscription
                        vmSubscription = vm.getSubscription();
                    }
                    updateRegistration(1, vmSubscription);

                    if (vmSubscription != null) {
                        // read vmSubscription.get()
                        vmSubscriptionGet = vmSubscription.get();
                    }
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                    if (vm != null) {
                        // read vmMemberId
                        vmMemberId = vm.getMemberId();
                    }
                    updateRegistration(2, vmMemberId);

                    if (vmMemberId != null) {
                        // read vmMemberId.get()
                        vmMemberIdGet = vmMemberId.get();
                    }
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                    if (vm != null) {
                        // read vmJoinDate
                        vmJoinDate = vm.getJoinDate();
                    }
                    updateRegistration(3, vmJoinDate);

                    if (vmJoinDate != null) {
                        // read vmJoinDate.get()
                        vmJoinDateGet = vmJoinDate.get();
                    }
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                    if (vm != null) {
                        // read vmValidUpto
                        vmValidUpto = vm.getValidUpto();
                    }
                    updateRegistration(4, vmValidUpto);

                    if (vmValidUpto != null) {
                        // read vmValidUpto.get()
                        vmValidUptoGet = vmValidUpto.get();
                    }
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                    if (vm != null) {
                        // read vmPaymentId
                        vmPaymentId = vm.getPaymentId();
                    }
                    updateRegistration(5, vmPaymentId);

                    if (vmPaymentId != null) {
                        // read vmPaymentId.get()
                        vmPaymentIdGet = vmPaymentId.get();
                    }
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                    if (vm != null) {
                        // read vmTransctnId
                        vmTransctnId = vm.getTransctnId();
                    }
                    updateRegistration(6, vmTransctnId);

                    if (vmTransctnId != null) {
                        // read vmTransctnId.get()
                        vmTransctnIdGet = vmTransctnId.get();
                    }
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                    if (vm != null) {
                        // read vmAmount
                        vmAmount = vm.getAmount();
                    }
                    updateRegistration(7, vmAmount);

                    if (vmAmount != null) {
                        // read vmAmount.get()
                        vmAmountGet = vmAmount.get();
                    }
            }

            if ((dirtyFlags & 0xd00L) != 0) {
                    if (vm != null) {
                        // read vmEmployeeCount
                        vmEmployeeCount = vm.getEmployeeCount();
                    }
                    updateRegistration(8, vmEmployeeCount);

                    if (vmEmployeeCount != null) {
                        // read vmEmployeeCount.get()
                        vmEmployeeCountGet = vmEmployeeCount.get();
                    }
            }

            if ((dirtyFlags & 0xe00L) != 0) {
                    if (vm != null) {
                        // read vmNoteVisible
                        vmNoteVisible = vm.getNoteVisible();
                    }
                    updateRegistration(9, vmNoteVisible);

                    if (vmNoteVisible != null) {
                        // read vmNoteVisible.get()
                        vmNoteVisibleGet = vmNoteVisible.get();
                    }
                    // read ((safeUnbox(vmNoteVisibleGet)) ? (View.VISIBLE) : (View.GONE))
                    vmNoteVisibleGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmNoteVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView1.setVisibility(vmSubscriptionPrimeGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSubscriptionGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMemberIdGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmJoinDateGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmValidUptoGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmPaymentIdGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTransctnIdGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmAmountGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmEmployeeCountGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView10.setVisibility(vmNoteVisibleGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.subscriptionPrime
        flag 1 (0x2L): vm.subscription
        flag 2 (0x4L): vm.memberId
        flag 3 (0x8L): vm.joinDate
        flag 4 (0x10L): vm.validUpto
        flag 5 (0x20L): vm.paymentId
        flag 6 (0x40L): vm.transctnId
        flag 7 (0x80L): vm.amount
        flag 8 (0x100L): vm.employeeCount
        flag 9 (0x200L): vm.noteVisible
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
