/*
 * Binds one employee card layout to an EmployeeListAdapterVM and keeps the card's views in step
 * with it. The constructor takes twenty views from the mapped layout, makes four click callbacks
 * and marks everything dirty. Setting the list, or a change in any of its seven observed fields,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, reads only the values they cover, re-registers observers on the fields it read, and pushes
 * text, visibility and listeners to the views. Every read and write of mDirtyFlags in these
 * methods happens inside synchronized(this).
 */
package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing Listener lets the four OnClickListener objects made in the constructor call back
 * into _internalCallbackOnClick with their source id.
 */
public class ViewEmployeelistBindingImpl extends ViewEmployeelistBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound values, each with the slot it takes in the bindings array
     * that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The distributorText view goes to slot 19, which the private constructor passes on to the
        // parent class.
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.distributorText, 19);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout cardLayout;
    @NonNull
    private final android.widget.TextView distributorCountText;
    @NonNull
    private final android.widget.Space distributorCountSpace;
    @NonNull
    private final android.widget.TextView assignText;
    @NonNull
    private final android.widget.LinearLayout outletContainer;
    @NonNull
    private final android.widget.TextView outletCountText;
    @NonNull
    private final android.widget.Space outletCountSpace;
    @NonNull
    private final android.widget.TextView outletAssignText;
    @NonNull
    private final android.view.View loginStatusView;
    @NonNull
    private final android.widget.TextView loginStatusText;
    @NonNull
    private final android.widget.TextView idText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView designationText;
    @NonNull
    private final android.widget.TextView emailText;
    @NonNull
    private final android.widget.TextView phoneText;
    @NonNull
    private final android.widget.ImageView callIcon;
    @NonNull
    private final android.widget.TextView addressText;
    // variables
    private OnClickListenerImpl mListOptionsClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener assignOutletCallback;
    /**
     * Each click callback carries a source id: cardCallback 1, callCallback 2, assignCallback 3
     * and assignOutletCallback 4. _internalCallbackOnClick switches on that id to choose the list
     * method to call.
     */
    @Nullable
    private final android.view.View.OnClickListener callCallback;
    @Nullable
    private final android.view.View.OnClickListener cardCallback;
    @Nullable
    private final android.view.View.OnClickListener assignCallback;

    /**
     * mapBindings walks root and fills a 20-slot array. Tagged views land at their own slots, and
     * sIncludes and sViewsWithIds supply the rest, such as slot 19.
     */
    public ViewEmployeelistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewEmployeelistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 matches the eight observer slots, 0 to 7, that updateRegistration and
        // onFieldChange use. Slots 19 and 3 go to the parent, and slot 3 is later used here as
        // options.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.cardLayout = (android.widget.LinearLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.distributorCountText = (android.widget.TextView) bindings[10];
        this.distributorCountText.setTag(null);
        this.distributorCountSpace = (android.widget.Space) bindings[11];
        this.distributorCountSpace.setTag(null);
        this.assignText = (android.widget.TextView) bindings[12];
        this.assignText.setTag(null);
        this.outletContainer = (android.widget.LinearLayout) bindings[13];
        this.outletContainer.setTag(null);
        this.outletCountText = (android.widget.TextView) bindings[14];
        this.outletCountText.setTag(null);
        this.outletCountSpace = (android.widget.Space) bindings[15];
        this.outletCountSpace.setTag(null);
        this.outletAssignText = (android.widget.TextView) bindings[16];
        this.outletAssignText.setTag(null);
        this.loginStatusView = (android.view.View) bindings[17];
        this.loginStatusView.setTag(null);
        this.loginStatusText = (android.widget.TextView) bindings[18];
        this.loginStatusText.setTag(null);
        this.idText = (android.widget.TextView) bindings[2];
        this.idText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.designationText = (android.widget.TextView) bindings[5];
        this.designationText.setTag(null);
        this.emailText = (android.widget.TextView) bindings[6];
        this.emailText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[7];
        this.phoneText.setTag(null);
        this.callIcon = (android.widget.ImageView) bindings[8];
        this.callIcon.setTag(null);
        this.addressText = (android.widget.TextView) bindings[9];
        this.addressText.setTag(null);
        this.options.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        this.assignOutletCallback = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 4);
        this.callCallback = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 2);
        this.cardCallback = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        this.assignCallback = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 3);
        // Called last, after every view and callback field is set, so that the first
        // executeBindings can use all of them.
        invalidateAll();
    }

    /**
     * Assigning 0x100, not OR-ing it, is enough because every mask in executeBindings includes bit
     * 8. For example, 0x100 & 0x111 = 0x100 is non-zero, so each block runs and listeners are set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. A pass of executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 belongs to this layout. Any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setList((cylanor.my.distributor.tracker.admin.vm.EmployeeListAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(4, List) moves slot 4's observer to the new VM. Bit 0x10 is part of every
     * list-derived mask (0x111, 0x112, 0x114, 0x118, 0x110, 0x130, 0x150, 0x190), so a new list
     * re-reads every field on the next pass. notifyPropertyChanged(6) tells observers of this
     * binding that the variable changed.
     */
    @Override
    public void setList(@Nullable cylanor.my.distributor.tracker.admin.vm.EmployeeListAdapterVM List) {
        updateRegistration(4, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and each slot maps to one handler and
     * one dirty bit. A true result means a bit was set. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListDistributorCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeListOutletAssignText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeListOutletCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeListOutletCountVisibility((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeList((cylanor.my.distributor.tracker.admin.vm.EmployeeListAdapterVM) object, fieldId);
            case 5 :
                return onChangeListOutletContainerVisibility((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeListAssignText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeListDistributorCountVisibility((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is acted on, the id an ObservableField reports when its value changes. Any
     * other id leaves the flags alone and returns false. The handlers below follow the same
     * pattern with their own bit.
     */
    private boolean onChangeListDistributorCount(android.databinding.ObservableField<java.lang.String> ListDistributorCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListOutletAssignText(android.databinding.ObservableField<java.lang.String> ListOutletAssignText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListOutletCount(android.databinding.ObservableField<java.lang.String> ListOutletCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListOutletCountVisibility(android.databinding.ObservableField<java.lang.Boolean> ListOutletCountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 on the VM itself marks bit 0x10. Changes reported under other property ids
     * are ignored, so a full re-read needs a fieldId 0 notification or a setList call.
     */
    private boolean onChangeList(cylanor.my.distributor.tracker.admin.vm.EmployeeListAdapterVM List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListOutletContainerVisibility(android.databinding.ObservableField<java.lang.Boolean> ListOutletContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListAssignText(android.databinding.ObservableField<java.lang.String> ListAssignText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListDistributorCountVisibility(android.databinding.ObservableField<java.lang.Boolean> ListDistributorCountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any view work. A field change that
     * arrives mid-pass then sets a fresh bit for the next pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults hold when the list or a field is null: texts become null and visibilities
        // stay false, which maps to GONE.
        java.lang.String listDistributorCountGet = null;
        android.databinding.ObservableField<java.lang.String> listDistributorCount = null;
        java.lang.String listOutletAssignTextGet = null;
        boolean listDistributorCountVisibilityGet = false;
        android.databinding.ObservableField<java.lang.Boolean> listOutletContainerVisibility = null;
        java.lang.String listNameText = null;
        java.lang.String listLoginStatusViewLoginStatus = null;
        boolean listOutletContainerVisibilityGet = false;
        int listOutletContainerViewVisibility = 0;
        java.lang.String listEntityDesignation = null;
        android.databinding.ObservableField<java.lang.Boolean> listOutletCountVisibility = null;
        android.databinding.ObservableField<java.lang.String> listAssignText = null;
        cylanor.my.distributor.tracker.admin.vm.EmployeeListAdapterVM list = mList;
        java.lang.String listOutletCountGet = null;
        java.lang.String listAssignTextGet = null;
        int listOutletCountTextVisibility = 0;
        java.lang.String listIdTextId = null;
        boolean listOutletCountVisibilityGet = false;
        java.lang.String listEntityEmail = null;
        android.databinding.ObservableField<java.lang.Boolean> listDistributorCountVisibility = null;
        android.databinding.ObservableField<java.lang.String> listOutletAssignText = null;
        java.lang.String listEntityPhone = null;
        cylanor.my.distributor.tracker.models.admin.EmployeeModel listEntity = null;
        int listDistributorCountTextVisibility = 0;
        android.databinding.ObservableField<java.lang.String> listOutletCount = null;
        java.lang.String listEntityAddress = null;
        OnClickListenerImpl valueOnClickListener = null;

        // 0x1ff covers bits 0 to 8. With none set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x111 is field bit 0x1, list bit 0x10 and full-refresh bit 0x100. If only
            // distributorCount changed, dirtyFlags is 0x1, so just this block and the text update
            // further down run.
            if ((dirtyFlags & 0x111L) != 0) {
                    if (list != null) {
                        // read list.distributorCount
                        listDistributorCount = list.getDistributorCount();
                    }
                // Re-registering slot 0 each time moves the observer to whatever field the current
                // list returns. A null field drops the observer for that slot.
                updateRegistration(0, listDistributorCount);


                if (listDistributorCount != null) {
                    // read list.distributorCount.get()
                    listDistributorCountGet = listDistributorCount.get();
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {
                    if (list != null) {
                        // read list.outletAssignText
                        listOutletAssignText = list.getOutletAssignText();
                    }
                updateRegistration(1, listOutletAssignText);


                if (listOutletAssignText != null) {
                    // read list.outletAssignText.get()
                    listOutletAssignTextGet = listOutletAssignText.get();
                }
            }
            if ((dirtyFlags & 0x114L) != 0) {
                    if (list != null) {
                        // read list.outletCount
                        listOutletCount = list.getOutletCount();
                    }
                updateRegistration(2, listOutletCount);


                if (listOutletCount != null) {
                    // read list.outletCount.get()
                    listOutletCountGet = listOutletCount.get();
                }
            }
            if ((dirtyFlags & 0x118L) != 0) {
                    if (list != null) {
                        // read list.outletCountVisibility
                        listOutletCountVisibility = list.getOutletCountVisibility();
                    }
                // Slot 3's observer follows the list's current outletCountVisibility field.
                updateRegistration(3, listOutletCountVisibility);


                if (listOutletCountVisibility != null) {
                    // read list.outletCountVisibility.get()
                    listOutletCountVisibilityGet = android.databinding.ViewDataBinding.safeUnbox(listOutletCountVisibility.get());
                }
            if((dirtyFlags & 0x118L) != 0) {
                if(listOutletCountVisibilityGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read listOutletCountVisibility.get() ? View.VISIBLE : View.GONE
                listOutletCountTextVisibility = listOutletCountVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The employee model and the options listener depend only on bits 0x10 and 0x100.
            // Changes inside EmployeeModel are not observed and only show after setList or
            // invalidateAll.
            if ((dirtyFlags & 0x110L) != 0) {
                if(list != null) {
                    // read list.employeeModel
                    listEntity = list.getEmployeeModel();
                }
                    if (list != null) {
                        // read list::optionsClick
                        valueOnClickListener = (((mListOptionsClickListener == null) ? (mListOptionsClickListener = new OnClickListenerImpl()) : mListOptionsClickListener).setValue(list));
                    }


                // All seven employee values stay null when the model is null, which blanks the
                // texts.
                if (listEntity != null) {
                    // read list.employeeModel.phone
                    listEntityPhone = listEntity.getPhone();
                    // read list.employeeModel.designation
                    listEntityDesignation = listEntity.getDesignation();
                    // read list.employeeModel.id
                    listIdTextId = listEntity.getId();
                    // read list.employeeModel.email
                    listEntityEmail = listEntity.getEmail();
                    // read list.employeeModel.loginStatus
                    listLoginStatusViewLoginStatus = listEntity.getLoginStatus();
                    // read list.employeeModel.name
                    listNameText = listEntity.getName();
                    // read list.employeeModel.address
                    listEntityAddress = listEntity.getAddress();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                    if (list != null) {
                        // read list.outletContainerVisibility
                        listOutletContainerVisibility = list.getOutletContainerVisibility();
                    }
                // Slot 5's observer follows the list's current outletContainerVisibility field.
                updateRegistration(5, listOutletContainerVisibility);


                if (listOutletContainerVisibility != null) {
                    // read list.outletContainerVisibility.get()
                    listOutletContainerVisibilityGet = android.databinding.ViewDataBinding.safeUnbox(listOutletContainerVisibility.get());
                }
            if((dirtyFlags & 0x130L) != 0) {
                if(listOutletContainerVisibilityGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read listOutletContainerVisibility.get() ? View.VISIBLE : View.GONE
                listOutletContainerViewVisibility = listOutletContainerVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (list != null) {
                        // read list.assignText
                        listAssignText = list.getAssignText();
                    }
                // Slot 6's observer follows the list's current assignText field.
                updateRegistration(6, listAssignText);


                if (listAssignText != null) {
                    // read list.assignText.get()
                    listAssignTextGet = listAssignText.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (list != null) {
                        // read list.distributorCountVisibility
                        listDistributorCountVisibility = list.getDistributorCountVisibility();
                    }
                // Slot 7's observer follows the list's current distributorCountVisibility field.
                updateRegistration(7, listDistributorCountVisibility);


                if (listDistributorCountVisibility != null) {
                    // read list.distributorCountVisibility.get()
                    listDistributorCountVisibilityGet = android.databinding.ViewDataBinding.safeUnbox(listDistributorCountVisibility.get());
                }
            if((dirtyFlags & 0x190L) != 0) {
                if(listDistributorCountVisibilityGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read listDistributorCountVisibility.get() ? View.VISIBLE : View.GONE
                listDistributorCountTextVisibility = listDistributorCountVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Listeners are set only on a full refresh. The callbacks read mList at click time, so
        // they stay correct when the list changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cardLayout.setOnClickListener(cardCallback);
            this.assignText.setOnClickListener(assignCallback);
            this.outletAssignText.setOnClickListener(assignOutletCallback);
            this.callIcon.setOnClickListener(callCallback);
        }
        // The text and its spacer get the same visibility, so hiding the count also removes the
        // gap left for it.
        if ((dirtyFlags & 0x190L) != 0) {

            this.distributorCountText.setVisibility(listDistributorCountTextVisibility);
            this.distributorCountSpace.setVisibility(listDistributorCountTextVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Runs on bit 0x1, 0x10 or 0x100, matching the block that read the value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distributorCountText, listDistributorCountGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.assignText, listAssignTextGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // Hides or shows the whole outlet row with one value.
            this.outletContainer.setVisibility(listOutletContainerViewVisibility);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            this.outletCountText.setVisibility(listOutletCountTextVisibility);
            this.outletCountSpace.setVisibility(listOutletCountTextVisibility);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.outletCountText, listOutletCountGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.outletAssignText, listOutletAssignTextGet);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // The same loginStatus string feeds two adapters, one for the status view and one for
            // the status text.
            cylanor.my.distributor.tracker.vmClasses.BindingAdaptersKt.setUserStatusView(this.loginStatusView, listLoginStatusViewLoginStatus);
            cylanor.my.distributor.tracker.vmClasses.BindingAdaptersKt.setUserStatus(this.loginStatusText, listLoginStatusViewLoginStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idText, listIdTextId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, listNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.designationText, listEntityDesignation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, listEntityEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, listEntityPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, listEntityAddress);
            // When the list is null, valueOnClickListener stays null, which clears any options
            // listener set before.
            this.options.setOnClickListener(valueOnClickListener);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // list
        cylanor.my.distributor.tracker.admin.vm.EmployeeListAdapterVM list = mList;
        // list != null
        boolean listJavaLangObjectNull = false;



        // mList is read once into a local, so a setList on another thread cannot swap it between
        // the null check and the call. An id with no case does nothing, and a null list ignores
        // the click.
        switch(sourceId) {
            // Id 4 comes from assignOutletCallback on outletAssignText.
            case 4: {
                // list != null
                listJavaLangObjectNull = (list) != (null);
                if (listJavaLangObjectNull) {




                    list.onAssignOutletClick();
                }
                break;
            }
            // Id 2 comes from callCallback on callIcon.
            case 2: {
                // list != null
                listJavaLangObjectNull = (list) != (null);
                if (listJavaLangObjectNull) {




                    list.onCallClick();
                }
                break;
            }
            // Id 1 comes from cardCallback on cardLayout.
            case 1: {
                // list != null
                listJavaLangObjectNull = (list) != (null);
                if (listJavaLangObjectNull) {




                    list.onCardClick();
                }
                break;
            }
            // Id 3 comes from assignCallback on assignText.
            case 3: {
                // list != null
                listJavaLangObjectNull = (list) != (null);
                if (listJavaLangObjectNull) {




                    list.onAssignClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The list given by the most recent setValue, which onClick forwards to.
         */
        private cylanor.my.distributor.tracker.admin.vm.EmployeeListAdapterVM value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener, which clears the listener.
         */
        public OnClickListenerImpl setValue(cylanor.my.distributor.tracker.admin.vm.EmployeeListAdapterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the list's optionsClick.
            this.value.optionsClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list.distributorCount
        flag 1 (0x2L): list.outletAssignText
        flag 2 (0x4L): list.outletCount
        flag 3 (0x8L): list.outletCountVisibility
        flag 4 (0x10L): list
        flag 5 (0x20L): list.outletContainerVisibility
        flag 6 (0x40L): list.assignText
        flag 7 (0x80L): list.distributorCountVisibility
        flag 8 (0x100L): null
    flag mapping end*/
}
