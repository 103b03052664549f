/*
 * Implements ViewChatListBinding for one chat row. setList registers the ChatListAdapterVM in
 * observable slot 0 and marks it dirty, and executeBindings reads its employeeModel to fill the
 * name and mob texts. mDirtyFlags uses 0x1 for a new or changed view model and 0x2 for a full
 * refresh; the 0x2 pass also attaches mCallback2 to the root layout, and a click on it calls
 * onStartChat on the current view model.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.generated.callback.OnClickListener;
import cylanor.my.distributor.tracker.mychat.vm.ChatListAdapterVM;

public class ViewChatListBindingImpl extends ViewChatListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // startChat has an id but no bound expression, so it is mapped to slot 3, after bound
        // views 0 to 2.
        sViewsWithIds.put(R.id.startChat, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewChatListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewChatListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, for the list view model; each cast fails with a
        // ClassCastException if that view's type in the layout changes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mob.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Sets bit 0x2 and requests the first bind, which attaches the root click listener.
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
        // Only variable id 6 is accepted, and other ids return false.
        if (6 == variableId) {
            setList((ChatListAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(@Nullable ChatListAdapterVM List) {
        // Registering slot 0 first makes the new view model's change notices come back through
        // onFieldChange.
        updateRegistration(0, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((ChatListAdapterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(ChatListAdapterVM List, int fieldId) {
        // Only a whole-object notice with fieldId 0 dirties the row; other ids return false.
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
        // Copying and clearing the flags together under the lock means changes that arrive during
        // the view updates wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listEmployeeModelName = null;
        cylanor.my.distributor.tracker.models.admin.EmployeeModel listEmployeeModel = null;
        java.lang.String listEmployeeModelPhone = null;
        cylanor.my.distributor.tracker.mychat.vm.ChatListAdapterVM list = mList;

        // Either bit reloads the texts. Example: setList(null) sets 0x1, list stays null, so
        // employeeModel and both strings stay null and mob and name are bound to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (list != null) {
                    // read list.employeeModel
                    listEmployeeModel = list.getEmployeeModel();
                }


                if (listEmployeeModel != null) {
                    // read list.employeeModel.Name
                    listEmployeeModelName = listEmployeeModel.getName();
                    // read list.employeeModel.phone
                    listEmployeeModelPhone = listEmployeeModel.getPhone();
                }
        }
        // The root listener does not depend on list, so only a full refresh sets it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mob, listEmployeeModelPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, listEmployeeModelName);
        }
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // list != null
        boolean listJavaLangObjectNull = false;
        // list
        cylanor.my.distributor.tracker.mychat.vm.ChatListAdapterVM list = mList;


        // A click while no view model is set does nothing, and sourceId is ignored because
        // mCallback2 is the only callback.
        listJavaLangObjectNull = (list) != (null);
        if (listJavaLangObjectNull) {



            list.onStartChat();
        }
    }
}
