/*
 * Drives the leaves screen from a GetLeaveVM: it shows or hides a ProgressBar from the model's
 * progressVisible field and sends fab clicks to onFabClick. setVm and the change callbacks set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and
 * clears those bits, re-reads progressVisible, re-registers for its changes and sets the bar's
 * visibility. The RecyclerView is only located and passed to the base class, not bound.
 */
package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;

public class ActivityGetLeavesBindingImpl extends ActivityGetLeavesBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // recyclerview is found by its view id and stored at index 3; the other three views are
        // found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivityGetLeavesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four array slots: root 0, fab 1, progress bar 2, recyclerview 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGetLeavesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: 0 for progressVisible and 1 for the model itself.
        super(bindingComponent, root, 2
            , (android.support.design.widget.FloatingActionButton) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        // Clears the fab's tag now that it is held in a field.
        this.fab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        // Full-refresh bit 0x4 makes the first pass attach the fab listener and set the bar's
        // visibility.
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
        // Accepts only variable id 11, the id setVm reports; any other id returns false and leaves
        // the model unchanged.
        if (11 == variableId) {
            setVm((cylanor.my.distributor.tracker.vmClasses.GetLeaveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.my.distributor.tracker.vmClasses.GetLeaveVM Vm) {
        // Slot 1 observes the model itself; replacing it drops the old registration.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new model re-reads progressVisible on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1 and slot 1 sets 0x2; both count only whole-object notifications (fieldId
        // 0).
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((cylanor.my.distributor.tracker.vmClasses.GetLeaveVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(android.databinding.ObservableField<java.lang.Boolean> VmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(cylanor.my.distributor.tracker.vmClasses.GetLeaveVM Vm, int fieldId) {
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
            // Snapshots and clears the flags together, so a change during this pass sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmProgressVisibleGet = null;
        cylanor.my.distributor.tracker.vmClasses.GetLeaveVM vm = mVm;
        int vmProgressVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> vmProgressVisible = null;
        boolean safeUnboxVmProgressVisibleGet = false;

        // 0x7 = progressVisible 0x1 | model 0x2 | full refresh 0x4; any of them re-evaluates the
        // bar's visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (vm != null) {
                        // read Vm.progressVisible
                        vmProgressVisible = vm.getProgressVisible();
                    }
                    // Moves slot 0's listener to the current field, or clears it when there is no
                    // model or field.
                    updateRegistration(0, vmProgressVisible);


                    // A null model, field or value leaves the Boolean null, which safeUnbox turns
                    // into false and so into GONE.
                    if (vmProgressVisible != null) {
                        // read Vm.progressVisible.get()
                        vmProgressVisibleGet = vmProgressVisible.get();
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(Vm.progressVisible.get())
                    safeUnboxVmProgressVisibleGet = android.databinding.ViewDataBinding.safeUnbox(vmProgressVisibleGet);
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (safeUnboxVmProgressVisibleGet) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read Vm.progressVisible.get() ? View.VISIBLE : View.GONE
                    vmProgressVisibleViewVISIBLEViewGONE = ((safeUnboxVmProgressVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The fab listener depends on no model value, so it is attached only on a full refresh;
        // the handler reads mVm when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fab.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setting progressVisible to true sets 0x1, the next pass sees 0x1 & 0x7 != 0
            // and shows the bar. False or null gives GONE, which also removes the bar from layout.
            this.mboundView2.setVisibility(vmProgressVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        cylanor.my.distributor.tracker.vmClasses.GetLeaveVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Reads mVm at click time, so a fab click with no model does nothing. There is one
        // listener, so sourceId is not checked.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onFabClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.progressVisible.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.progressVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
