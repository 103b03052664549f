/*
 * Concrete inbox-row binding: it copies the model's chat fields into three text views and forwards
 * a click on the row root to the model. setList and observed changes of the model set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those bits and
 * updates only the views that the set bits cover. Bit 0x1 means the model changed; bit 0x2 is set
 * only by invalidateAll, and it also attaches the click listener. Access to the flags is
 * synchronized on this object, because change notifications and the rebind may run on different
 * threads.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import cylanor.my.distributor.tracker.mychat.vm.InboxAdapterListVM;
import cylanor.my.wotra.tracker.R;

public class ViewInboxListBindingImpl extends ViewInboxListBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // profilePic is the only view that is found by id and not by tag, and it lands in slot 4
        // of the bindings array.
        sViewsWithIds.put(R.id.profilePic, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The single click callback for the row root, created with source id 1. It routes clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's views into a five-slot array: slot 0 is the root, slots 1
     * to 3 are the tagged text views, and slot 4 is profilePic.
     */
    public ViewInboxListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    @SuppressWarnings("unchecked")
    private ViewInboxListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, which setList uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed for lookup, so they are cleared once each view has been found.
        this.latestMsg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);

        // Attaches this binding to the root view so that bind() on the same view can find it
        // again.
        setRootTag(root);
        // listeners
        mCallback1 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the texts and the click listener are set even before
        // any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only. It passes both the 0x3 test and the 0x2 test in
                // executeBindings. For example, 0x2 & 0x3 = 0x2 is nonzero, so the texts are
                // refreshed and the listener is attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id that this layout uses for the list model. Any other id returns
        // false so that the caller knows it was not handled.
        if (6 == variableId) {
            setList((InboxAdapterListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(@Nullable InboxAdapterListVM List) {
        // Moves the observer in slot 0 from the old model to the new one, so later change events
        // from the model reach onFieldChange with local field id 0.
        updateRegistration(0, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 6 changed, then asks for a rebind in
        // which bit 0x1 will refresh the texts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Events from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeList((InboxAdapterListVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(InboxAdapterListVM List, int fieldId) {
        // Only field id 0 dirties the row. Returning true tells the base class that a rebind is
        // needed; events for other field ids return false and change nothing.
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
        // Takes a copy of the flags and clears them under the lock, so a change that arrives while
        // the views are being updated sets new bits and triggers a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listEmployeesListName = null;
        java.lang.String listEmployeesListMessage = null;
        cylanor.my.distributor.tracker.models.ChatResponse.ChatModel listEmployeesList = null;
        java.lang.String listEmployeesListUpdated = null;
        cylanor.my.distributor.tracker.mychat.vm.InboxAdapterListVM list = mList;

        // Reads the chat model through null checks: if the model or its employeesList is null, all
        // three strings stay null and the text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (list != null) {
                    // read list.employeesList
                    listEmployeesList = list.getEmployeesList();
                }


                if (listEmployeesList != null) {
                    // read list.employeesList.name
                    listEmployeesListName = listEmployeesList.getName();
                    // read list.employeesList.message
                    listEmployeesListMessage = listEmployeesList.getMessage();
                    // read list.employeesList.updated
                    listEmployeesListUpdated = listEmployeesList.getUpdated();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.latestMsg, listEmployeesListMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, listEmployeesListName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, listEmployeesListUpdated);
        }
        // Runs only after invalidateAll, because setList and onChangeList set bit 0x1 only, so the
        // listener is attached once and not on every update.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // list != null
        boolean listJavaLangObjectNull = false;
        // list
        cylanor.my.distributor.tracker.mychat.vm.InboxAdapterListVM list = mList;



        // Reads mList once into a local and skips the call when it is null, so a click before any
        // model has been set does nothing.
        listJavaLangObjectNull = (list) != (null);
        if (listJavaLangObjectNull) {




            list.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
