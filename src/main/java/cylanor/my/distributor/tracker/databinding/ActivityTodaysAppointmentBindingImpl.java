/*
 * Connects a TodayAppntmntVM to the today's-appointment screen. It shows or hides the floating
 * action button and the progress bar from two observable Boolean fields of that model, and it
 * sends button clicks to the model. Setting the model, or a change reported on either field,
 * raises bits in a shared dirty-flag word under a lock and asks for a rebind. executeBindings
 * later takes and clears that word in one step, then updates only the views whose bits are set.
 * The model and each of its two fields hold local observer slots 0 to 2, which onFieldChange uses
 * to pick the bit to raise.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.generated.callback.OnClickListener;
import cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM;

public class ActivityTodaysAppointmentBindingImpl extends ActivityTodaysAppointmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler view is located by id, into slot 3 of the four-slot array that
        // mapBindings fills; slots 0 to 2 (root, button, progress bar) are found through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;
    /**
     * Click handler for the button, built once with source id 1; its clicks arrive in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback11;

    public ActivityTodaysAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTodaysAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots for the model and its fabVisible and progressVisible
        // fields; slot 1 of the mapped array is the button and slot 3 the recycler view.
        super(bindingComponent, root, 3
            , (FloatingActionButton) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Clears the tags that mapBindings read to find these views.
        this.fab.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Schedules a first binding pass so the click listener and both visibilities are applied
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here: 0x8 alone falls inside both the 0xb
                // and 0xd masks in executeBindings, so it refreshes the listener and both
                // visibilities.
                mDirtyFlags = 0x8L;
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
        // 9 is the id setTodayVM also passes to notifyPropertyChanged; any other id leaves state
        // untouched and returns false so the caller knows the variable was not taken.
        if (9 == variableId) {
            setTodayVM((TodayAppntmntVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTodayVM(@Nullable TodayAppntmntVM TodayVM) {
        // Moves observer slot 0 to the new model so that changes it reports reach onFieldChange;
        // passing null drops the old registration.
        updateRegistration(0, TodayVM);
        this.mTodayVM = TodayVM;
        synchronized(this) {
            // Bit 0x1 alone is needed: it lies in both the 0xb and 0xd masks, so the next pass
            // rereads both fields of the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateRegistration: 0 the model, 1 its
        // fabVisible field, 2 its progressVisible field; a true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTodayVM((TodayAppntmntVM) object, fieldId);
            case 1 :
                return onChangeTodayVMFabVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTodayVMProgressVisible((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTodayVM(TodayAppntmntVM TodayVM, int fieldId) {
        // Only fieldId 0, which stands for the whole object, is acted on; other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTodayVMFabVisible(ObservableField<java.lang.Boolean> TodayVMFabVisible, int fieldId) {
        // ObservableField.set reports field id 0, so each new Boolean stored in fabVisible raises
        // bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTodayVMProgressVisible(ObservableField<java.lang.Boolean> TodayVMProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass raises fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean todayVMFabVisibleGet = null;
        int todayVMFabVisibleViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.Boolean> todayVMProgressVisible = null;
        int todayVMProgressVisibleViewVISIBLEViewGONE = 0;
        TodayAppntmntVM todayVM = mTodayVM;
        ObservableField<java.lang.Boolean> todayVMFabVisible = null;
        java.lang.Boolean todayVMProgressVisibleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb combines bits 0x1, 0x2 and 0x8, so the button is refreshed when the model is
            // replaced, its fabVisible field changes or everything is invalidated; a change only
            // to progressVisible (0x4) skips this block.
            if ((dirtyFlags & 0xbL) != 0) {

                if (todayVM != null) {
                    // read todayVM.fabVisible
                    todayVMFabVisible = todayVM.getFabVisible();
                }
                // Re-registers slot 1 on the field the model now holds so later set calls on it
                // are observed; with a null model the slot is cleared.
                updateRegistration(1, todayVMFabVisible);

                if (todayVMFabVisible != null) {
                    // read todayVM.fabVisible.get()
                    todayVMFabVisibleGet = todayVMFabVisible.get();
                }

                // read safeUnbox(todayVM.fabVisible.get())
                boolean todayVMFabVisibleSafeUnbox = ViewDataBinding.safeUnbox(todayVMFabVisibleGet);
                // A null model, null field or null value unboxes to false, so for example a
                // fabVisible holding null yields View.GONE below; the 0x80 or 0x40 bit is recorded
                // in the local copy of the flags only.
                dirtyFlags |= todayVMFabVisibleSafeUnbox ? 0x80L : 0x40L;
                // read safeUnbox(todayVM.fabVisible.get()) ? View.VISIBLE : View.GONE
                todayVMFabVisibleViewVISIBLEViewGONE = ((todayVMFabVisibleSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xd combines 0x1, 0x4 and 0x8, applying the same rule to the progress bar.
            if ((dirtyFlags & 0xdL) != 0) {

                if (todayVM != null) {
                    // read todayVM.progressVisible
                    todayVMProgressVisible = todayVM.getProgressVisible();
                }
                updateRegistration(2, todayVMProgressVisible);

                if (todayVMProgressVisible != null) {
                    // read todayVM.progressVisible.get()
                    todayVMProgressVisibleGet = todayVMProgressVisible.get();
                }

                // read safeUnbox(todayVM.progressVisible.get())
                boolean todayVMProgressVisibleSafeUnbox = ViewDataBinding.safeUnbox(todayVMProgressVisibleGet);
                dirtyFlags |= todayVMProgressVisibleSafeUnbox ? 0x20L : 0x10L;
                // read safeUnbox(todayVM.progressVisible.get()) ? View.VISIBLE : View.GONE
                todayVMProgressVisibleViewVISIBLEViewGONE = ((todayVMProgressVisibleSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The listener is attached only on a full invalidation, since mCallback11 never changes
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fab.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.fab.setVisibility(todayVMFabVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(todayVMProgressVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not checked because mCallback11, with id 1, is the only listener wired here; the
     * model is copied to a local so the same value is tested and used, and with no model set a
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // todayVM
        TodayAppntmntVM todayVM = mTodayVM;
        // todayVM != null
        boolean todayVMJavaLangObjectNull = false;



        todayVMJavaLangObjectNull = (todayVM) != (null);
        if (todayVMJavaLangObjectNull) {




            todayVM.onFabClickSub();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): todayVM
        flag 1 (0x2L): todayVM.fabVisible
        flag 2 (0x4L): todayVM.progressVisible
        flag 3 (0x8L): null
        flag 4 (0x10L): progressVisible ? VISIBLE : GONE == false
        flag 5 (0x20L): progressVisible ? VISIBLE : GONE == true
        flag 6 (0x40L): fabVisible ? VISIBLE : GONE == false
        flag 7 (0x80L): fabVisible ? VISIBLE : GONE == true
    flag mapping end*/
}
