/*
 * Binds a ContactVM to the contact screen, where the only data-driven view is a ProgressBar whose
 * visibility follows the model's Boolean progress field. setVm and the observable callbacks set
 * bit 0x1 for the vm and 0x2 for progress in mDirtyFlags, and invalidateAll sets 0x4.
 * executeBindings consumes all of these bits in a single pass. The vm is kept in observable slot 0
 * and its progress field in slot 1.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.mychat.vm.ContactVM;

public class ActivityContactBindingImpl extends ActivityContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the recycler is found by id, at index 2. Indexes 0 and 1 hold the root layout and
        // the progress bar.
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The progress bar whose visibility is bound to vm.progress.
     */
    @NonNull
    private final ProgressBar mboundView1;

    public ActivityContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped, while the 2 passed below counts the observable slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 so the first pass applies progress visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full rebind always refreshes the bar.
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
        // Only variable id 11 is routed to setVm; other ids return false.
        if (11 == variableId) {
            setVm((ContactVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ContactVM Vm) {
        // Moves slot 0's listener to the new model, or drops it when Vm is null.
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
                return onChangeVm((ContactVM) object, fieldId);
            case 1 :
                // Slot 1 is the progress field registered in executeBindings.
                return onChangeVmProgress((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ContactVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(ObservableField<java.lang.Boolean> VmProgress, int fieldId) {
        // A field id 0 change on progress sets bit 0x2 and requests a rebind.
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
        // Snapshots and clears the flags under the lock, so changes made during the pass schedule
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmProgressVmProgressIntvmProgressVISIBLEVmProgressGONE = 0;
        java.lang.Boolean vmProgressGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmProgressGet = false;
        ObservableField<java.lang.Boolean> VmProgress = null;
        ContactVM Vm = mVm;

        // Any of bits 0x1, 0x2 or 0x4 leads to the same single update, so one mask covers every
        // case.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (Vm != null) {
                        // read Vm.progress
                        VmProgress = Vm.getProgress();
                    }
                    // Re-registers even when progress is null, moving slot 1 off any earlier
                    // field.
                    updateRegistration(1, VmProgress);


                    if (VmProgress != null) {
                        // read Vm.progress.get()
                        vmProgressGet = VmProgress.get();
                    }


                    // read ViewDataBinding.safeUnbox(Vm.progress.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmProgressGet = ViewDataBinding.safeUnbox(vmProgressGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmProgressGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read Vm.progress.get() ? View.VISIBLE : View.GONE
                    vmProgressVmProgressIntvmProgressVISIBLEVmProgressGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmProgressGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The only view this binding writes to.
            this.mboundView1.setVisibility(vmProgressVmProgressIntvmProgressVISIBLEVmProgressGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.progress
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): vm.progress.get() ? View.VISIBLE : View.GONE, false branch
        flag 4 (0x10L): vm.progress.get() ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
