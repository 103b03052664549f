/*
 * Connects a HistoryVM to the activity_history views. The only value shown is the model's
 * progress-visible flag, which becomes the visibility of a ProgressBar. A change arrives either
 * through setHistory or through a notification from the model or its observable. Either way, the
 * code only sets a bit in mDirtyFlags and schedules a rebind. executeBindings later takes and
 * clears those bits under the object lock, then re-reads the flag and applies it, so several
 * changes before one frame produce one view update.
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
import cylanor.my.distributor.tracker.vmClasses.HistoryVM;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is placed by id. Slot 0, the root, and slot 1, the ProgressBar,
        // are filled by mapBindings without an entry here.
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    // views

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final ProgressBar mboundView1;

    /**
     * Bit 0x1 marks a new history value, 0x2 a changed progressVisible observable, and 0x4 a full
     * invalidation. Starting at -1 leaves every bit set until the constructor's invalidateAll sets
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Two local fields: slot 0 watches the HistoryVM and slot 1 its progressVisible
        // observable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        , (RecyclerView) bindings[2]
        );

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);

        // Stores this binding on the root view. invalidateAll then forces the first
        // executeBindings to compute the expression.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // 5 is the variable id of "history"
        if (5 == variableId) {
            setHistory((HistoryVM) variable);

            return true;
        }
        return false;
    }

    public void setHistory(@Nullable HistoryVM History) {
        // Registers first, so notifications from the new model reach slot 0; passing null drops
        // the old listener.
        updateRegistration(0, History);
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true makes ViewDataBinding schedule a rebind, and returning false
                // ignores the notification.
                return onChangeHistory((HistoryVM) object, fieldId);
            case 1 :
                return onChangeHistoryProgressVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHistory(HistoryVM History, int fieldId) {

        // Only field id 0 counts as a change. Any other id returns false and leaves the views
        // alone; slot 1 follows the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }
    private boolean onChangeHistoryProgressVisible(ObservableField<Boolean> History, int fieldId) {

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
            // Snapshot and clear under the lock, so a change arriving during the update sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryVM History = mHistory;
        ObservableField<Boolean> historyProgressVisible = null;
        Boolean historyProgressVisibleGet = null;
        boolean historyProgressVisibleGetBoolean = false;
        int historyProgressVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (History != null) {
                    historyProgressVisible = History.getProgressVisible();
                }
                // Re-registering on each pass moves slot 1's listener to the current model's
                // observable. The listener is removed when that observable is null.
                updateRegistration(1, historyProgressVisible);

                if (historyProgressVisible != null) {
                    historyProgressVisibleGet = historyProgressVisible.get();
                }

                // safeUnbox turns null into false, so a missing model, a null observable or an
                // unset value all hide the bar.
                historyProgressVisibleGetBoolean = ViewDataBinding.safeUnbox(historyProgressVisibleGet);

                if((dirtyFlags & 0x7L) != 0) {
                    if(historyProgressVisibleGetBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // For example, TRUE gives View.VISIBLE, while FALSE or null gives View.GONE, which
                // also removes the bar from layout.
                historyProgressVisibleViewVISIBLEViewGONE = historyProgressVisibleGetBoolean? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                mboundView1.setVisibility(historyProgressVisibleViewVISIBLEViewGONE);
        }

    }
}
