/*
 * Connects a SubAdminListVM to the sub-admin list layout: it shows or hides the progress bar from
 * the model's progressVisible field and routes fab clicks to the model's OnFabClick. Three dirty
 * bits drive updates: 0x1 when progressVisible changes, 0x2 when the model is replaced or reports
 * a change, and 0x4 for a full invalidate. onFieldChange sets the first two from the registered
 * observables, and executeBindings reads and clears all three, re-reads the field and applies
 * visibility. setVm only marks the binding dirty and requests a rebind, so views change on the
 * next pass, not during the call.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.generated.callback.OnClickListener;
import cylanor.my.distributor.tracker.subadmin.vm.SubAdminListVM;

public class ActivitySubAdminListBindingImpl extends ActivitySubAdminListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view needs a lookup by id; slots 0 to 2 (root, fab and progress bar)
        // are filled by mapBindings without an entry here.
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;
    /**
     * Starts with every bit set, so the binding is pending before invalidateAll narrows the word
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubAdminListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 gives slots 0 to 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySubAdminListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 tracks vm.progressVisible and slot 1 tracks the model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.design.widget.FloatingActionButton) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.fab.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 1);
        // The listener created just above exists before the first pass, which attaches it because
        // invalidateAll sets the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which still passes both (dirtyFlags & 0x7) tests in
                // executeBindings, so a full invalidate redoes visibility and also attaches the
                // fab listener.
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
        // Id 11 is the same id setVm reports through notifyPropertyChanged, so setVariable(11,
        // model) acts like setVm; any other id changes nothing and returns false. A value of the
        // wrong type throws ClassCastException.
        if (11 == variableId) {
            setVm((SubAdminListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SubAdminListVM Vm) {
        // Registers the model in observable slot 1, replacing whatever was registered there, so
        // its change notifications reach onChangeVm; a null model leaves the slot empty.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the coming
            // executeBindings is sure to see it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableField read from vm.getProgressVisible in
                // executeBindings, and slot 1 holds the model itself.
                return onChangeVmProgressVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((SubAdminListVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(ObservableField<Boolean> VmProgressVisible, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is acted on; an ObservableField reports a set() with that id, so the
            // binding re-reads the value on the next pass.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVm(SubAdminListVM Vm, int fieldId) {
        switch (fieldId) {
            // Only a change notification with id 0 marks the model dirty; a notification naming a
            // specific property returns false and leaves the views alone.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change that arrives during this pass sets
            // fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubAdminListVM vm = mVm;
        ObservableField<Boolean> vmProgressVisible = null;
        boolean vmProgressVisibleGet = false;
        int vmProgressVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves vmProgressVisible null, and the value then stays false, so
                // the progress bar is hidden.
                if (vm != null) {
                    // read vm.progressVisible
                    vmProgressVisible = vm.getProgressVisible();
                }
                // Re-registered on every pass, so if getProgressVisible returns a different field
                // object the binding follows the new one; passing null drops the old registration.
                updateRegistration(0, vmProgressVisible);


                if (vmProgressVisible != null) {
                    // read vm.progressVisible.get()
                    vmProgressVisibleGet = ViewDataBinding.safeUnbox(vmProgressVisible.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmProgressVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // progress bar is shown only while vm.progressVisible is true
                vmProgressVisibility = vmProgressVisibleGet ? View.VISIBLE : View.GONE;
        }
        // Only a full invalidate attaches the listener, so replacing the model does not reattach
        // it; the listener looks up mVm at click time anyway.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fab.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same 0x7 test as the read above, so the visibility applied always
            // comes from the value read in this pass.
            this.mboundView2.setVisibility(vmProgressVisibility);
        }
    }
    /**
     * Created once in the constructor with source id 1; its clicks arrive in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback62;
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        // Reads mVm into a local once, so a model swapped by another thread can't turn null
        // between the check and the call; with no model the click is ignored. sourceId is not
        // checked, as only one callback exists.
        SubAdminListVM vm = mVm;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.OnFabClick();
        }
    }
}
