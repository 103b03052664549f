/*
 * Keeps an AddSubAdminVM view model and a scrolling form of text fields, checkboxes, image views
 * and two buttons in step in both directions. Model changes arrive through onFieldChange, which
 * turns the slot of each observed field into one bit of mDirtyFlags. executeBindings later takes
 * and clears those bits and writes only the affected values into the views. Typed text goes back
 * through the InverseBindingListener fields into the view model's ObservableFields, and clicks and
 * checkbox toggles reach view model methods through small listener holder classes. Until setAddEmp
 * gives a non-null view model, the form shows empty text, unchecked boxes and hidden views, and
 * its clicks and toggles go nowhere.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Holds the views looked up from the layout and the cached listener holders. It implements the
 * callback Listener interface so that the signup button's click, created with source id 1, comes
 * back into _internalCallbackOnClick.
 */
public class ActivityAddSubAdminBindingImpl extends ActivityAddSubAdminBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout brings in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no extra views are looked up by id alone, so every view comes from the bindings
     * array built in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Checkbox whose checked state comes from isRouteEnabled; its toggles are forwarded to
     * onRouteCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView11;
    /**
     * Checkbox tied to isHistoryEnabled and onHistoryCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView13;
    /**
     * Checkbox tied to isNoticeEnabled and onNoticeCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView15;
    /**
     * Checkbox tied to isConsolidateEnabled and onConsolidateCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView17;
    /**
     * Checkbox whose checked state comes from isUpdatePassword and whose visibility comes from
     * isUpdateEmployee; its toggles go to onPasswordCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView20;
    /**
     * Layout shown or hidden together with confirmLayoutt, both driven by isUpdatePassword.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView21;
    /**
     * Text field two-way bound to employeeConfirmPassword; its edits also reach the view model's
     * onTextChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView24;
    /**
     * Text field two-way bound to employeeMobile.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Text field two-way bound to employeeDesignation.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Text field two-way bound to employeeBranch.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Checkbox tied to isTaDaEnabled and onTaDaCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView7;
    /**
     * Checkbox tied to isLeaveEnabled and onLeaveCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Listener holder caches. executeBindings creates each one at most once and reuses it across
     * view model swaps by pointing its value at the new view model, so no new listener objects are
     * built on later passes.
     */
    private OnClickListenerImpl mAddEmpAssignEmployeeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAddEmpHelpPopupAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl6 mAddEmpOnConsolidateCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl mAddEmpOnHistoryCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl4 mAddEmpOnLeaveCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl5 mAddEmpOnNoticeCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl2 mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl1 mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl3 mAddEmpOnTaDaCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Text-change holder used only for mboundView24, combined there with that view's inverse
     * listener in one watcher.
     */
    private OnTextChangedImpl mAddEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener eAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when eAddress's text changes and copies the text into AddEmp.employeePassword, the
        // same field executeBindings writes into eAddress. It does nothing while no view model is
        // set or the field is null. Setting the field raises bit 0x800 through onFieldChange, so
        // the next pass writes the same text back into eAddress.
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeePassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(eAddress);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM addEmp = mAddEmp;
            // AddEmp.employeePassword
            android.databinding.ObservableField<java.lang.String> addEmpEmployeePassword = null;
            if ((addEmp) != (null)) {
                addEmpEmployeePassword = addEmp.getEmployeePassword();

                if ((addEmpEmployeePassword) != (null)) {
                    // AddEmp.employeePassword.set((java.lang.String) callbackArg_0)
                    addEmpEmployeePassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way path for email: typed text goes to employeeEmail, and the model-to-view direction is
     * the setText under mask 0x21004. This listener, like the others except mboundView24's, is
     * attached only in the full-refresh block of executeBindings.
     */
    private android.databinding.InverseBindingListener emailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM addEmp = mAddEmp;
            // AddEmp.employeeEmail
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeEmail = null;
            if ((addEmp) != (null)) {
                addEmpEmployeeEmail = addEmp.getEmployeeEmail();

                if ((addEmpEmployeeEmail) != (null)) {
                    // AddEmp.employeeEmail.set((java.lang.String) callbackArg_0)
                    addEmpEmployeeEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way path for ename: typed text goes to employeeName, and the model-to-view direction is
     * the setText under mask 0x20006.
     */
    private android.databinding.InverseBindingListener enameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ename);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM addEmp = mAddEmp;
            // AddEmp.employeeName
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeName = null;
            if ((addEmp) != (null)) {
                addEmpEmployeeName = addEmp.getEmployeeName();

                if ((addEmpEmployeeName) != (null)) {
                    // AddEmp.employeeName.set((java.lang.String) callbackArg_0)
                    addEmpEmployeeName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way path for mboundView24 into employeeConfirmPassword. Unlike the other inverse
     * listeners, it is installed in the 0x20004 block together with the view model's
     * onTextChanged, so a view model swap installs it again.
     */
    private android.databinding.InverseBindingListener mboundView24androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeConfirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView24);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM addEmp = mAddEmp;
            // AddEmp.employeeConfirmPassword
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeConfirmPassword = null;
            if ((addEmp) != (null)) {
                addEmpEmployeeConfirmPassword = addEmp.getEmployeeConfirmPassword();

                if ((addEmpEmployeeConfirmPassword) != (null)) {
                    // AddEmp.employeeConfirmPassword.set((java.lang.String) callbackArg_0)
                    addEmpEmployeeConfirmPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way path for mboundView4 into employeeMobile; the text is pushed back under mask
     * 0x20104.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM addEmp = mAddEmp;
            // AddEmp.employeeMobile
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeMobile = null;
            if ((addEmp) != (null)) {
                addEmpEmployeeMobile = addEmp.getEmployeeMobile();

                if ((addEmpEmployeeMobile) != (null)) {
                    // AddEmp.employeeMobile.set((java.lang.String) callbackArg_0)
                    addEmpEmployeeMobile.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way path for mboundView5 into employeeDesignation; the text is pushed back under mask
     * 0x28004.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeDesignation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM addEmp = mAddEmp;
            // AddEmp.employeeDesignation
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeDesignation = null;
            if ((addEmp) != (null)) {
                addEmpEmployeeDesignation = addEmp.getEmployeeDesignation();

                if ((addEmpEmployeeDesignation) != (null)) {
                    // AddEmp.employeeDesignation.set((java.lang.String) callbackArg_0)
                    addEmpEmployeeDesignation.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way path for mboundView6 into employeeBranch; the text is pushed back under mask
     * 0x20024.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeBranch.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM addEmp = mAddEmp;
            // AddEmp.employeeBranch
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeBranch = null;
            if ((addEmp) != (null)) {
                addEmpEmployeeBranch = addEmp.getEmployeeBranch();

                if ((addEmpEmployeeBranch) != (null)) {
                    // AddEmp.employeeBranch.set((java.lang.String) callbackArg_0)
                    addEmpEmployeeBranch.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way path for mno into employeeAddress; the text is pushed back under mask 0x20404.
     */
    private android.databinding.InverseBindingListener mnoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mno);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM addEmp = mAddEmp;
            // AddEmp.employeeAddress
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeAddress = null;
            if ((addEmp) != (null)) {
                addEmpEmployeeAddress = addEmp.getEmployeeAddress();

                if ((addEmpEmployeeAddress) != (null)) {
                    // AddEmp.employeeAddress.set((java.lang.String) callbackArg_0)
                    addEmpEmployeeAddress.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Pending-change bits, read and written only under synchronized(this). Bits 0 to 16 each stand
     * for one observed slot, numbered as in onFieldChange (for example 0x8 is slot 3,
     * isLeaveEnabled), and bit 17 (0x20000) means refresh everything. The starting value -1 sets
     * every bit until the constructor's invalidateAll narrows it to 0x20000.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and returns an array of 26 views, indexed by their binding
     * position, which the private constructor unpacks. Both sIncludes and sViewsWithIds are null,
     * so nothing beyond the tagged views is added.
     */
    public ActivityAddSubAdminBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each index used below is the view's fixed position in the bindings array. If the layout
     * changes, these indices and casts must change with it, or a cast fails with
     * ClassCastException.
     */
    private ActivityAddSubAdminBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots this binding can register, matching cases 0 to 16
        // in onFieldChange. The views after it must follow the superclass constructor's parameter
        // order and types.
        super(bindingComponent, root, 17
            , (android.support.v7.widget.AppCompatButton) bindings[19]
            , (android.support.design.widget.TextInputLayout) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.support.v7.widget.AppCompatButton) bindings[25]
            );
        // Each view's tag is cleared once it has been found; the binding keeps its own references
        // from here on.
        this.assigns.setTag(null);
        this.confirmLayoutt.setTag(null);
        this.eAddress.setTag(null);
        this.email.setTag(null);
        this.ename.setTag(null);
        this.helpConsolidate.setTag(null);
        this.helpHistory.setTag(null);
        this.helpLeave.setTag(null);
        this.helpNotice.setTag(null);
        this.helpRoute.setTag(null);
        this.helpTaDa.setTag(null);
        // Views known only to this class go into the mboundView fields, whose numeric suffix is
        // the view's index in the bindings array.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.CheckBox) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.CheckBox) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.CheckBox) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.support.design.widget.TextInputLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.mno.setTag(null);
        this.signup.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes last, after every view field and mCallback3 exist, because the
        // rebind it requests reads all of them. The source id 1 given to mCallback3 is the value
        // _internalCallbackOnClick receives.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20000 rather than adding to them. That full-refresh bit is
     * part of every mask in executeBindings, so the next pass rewrites every view and listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit is pending, including right after construction; the read
     * uses the same lock as the writers.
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
     * Only variable id 8 is accepted, and it is routed to setAddEmp. Any other id returns false so
     * the caller can tell the variable does not belong to this layout. Passing an object of
     * another type with id 8 fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setAddEmp((cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model. updateRegistration moves observation slot 2 onto the new object, or
     * drops it for null. The field is then stored, bit 0x4 is raised and a rebind is requested.
     * Every mask in executeBindings except the full-refresh-only one contains 0x4, so a swap
     * re-reads every field and re-attaches every view-model listener.
     */
    public void setAddEmp(@Nullable cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM AddEmp) {
        updateRegistration(2, AddEmp);
        this.mAddEmp = AddEmp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its property 8, the AddEmp variable, has changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called when a registered object reports a change, with localFieldId being the slot passed to
     * updateRegistration. Each case hands off to a handler that sets that slot's bit and returns
     * true, which asks for a rebind. A slot outside 0 to 16 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddEmpIsUpdatePassword((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAddEmpEmployeeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddEmp((cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM) object, fieldId);
            case 3 :
                return onChangeAddEmpIsLeaveEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAddEmpIsNoticeEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAddEmpEmployeeBranch((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAddEmpIsHistoryEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAddEmpIsUpdateEmployee((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeAddEmpEmployeeMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAddEmpIsConsolidateEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeAddEmpEmployeeAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeAddEmpEmployeePassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeAddEmpEmployeeEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeAddEmpIsTaDaEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeAddEmpEmployeeConfirmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeAddEmpEmployeeDesignation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeAddEmpIsRouteEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. Only a notice with property id 0, which marks the
     * whole field as changed, raises the slot's bit. Any other id returns false and leaves the
     * flags alone. Here slot 0 maps to 0x1.
     */
    private boolean onChangeAddEmpIsUpdatePassword(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsUpdatePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEmpEmployeeName(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the view model itself. A whole-object notice from it sets 0x4, the same bit
     * setAddEmp sets, so every field is read again; notices for a single property id are ignored.
     */
    private boolean onChangeAddEmp(cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM AddEmp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEmpIsLeaveEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsLeaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEmpIsNoticeEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsNoticeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEmpEmployeeBranch(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeBranch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEmpIsHistoryEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsHistoryEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to 0x80; this field only controls whether mboundView20 is shown.
     */
    private boolean onChangeAddEmpIsUpdateEmployee(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsUpdateEmployee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEmpEmployeeMobile(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEmpIsConsolidateEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsConsolidateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEmpEmployeeAddress(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEmpEmployeePassword(android.databinding.ObservableField<java.lang.String> AddEmpEmployeePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEmpEmployeeEmail(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEmpIsTaDaEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsTaDaEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEmpEmployeeConfirmPassword(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEmpEmployeeDesignation(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeDesignation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 maps to 0x10000, the highest slot bit. With the full-refresh bit 0x20000 it
     * completes bits 0 to 17, the range tested by 0x3ffff in executeBindings.
     */
    private boolean onChangeAddEmpIsRouteEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsRouteEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it reads the needed values into locals,
     * registering observation on each field read, then it writes the views under the same masks. A
     * mask is 0x20000 (full refresh) plus 0x4 (new view model) plus the field's own bit. For
     * example, a change to isLeaveEnabled sets only 0x8, which matches just the 0x2000c checks, so
     * only mboundView9 is touched.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and is applied on a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or one of its fields is null, and then
        // show as empty text, unchecked boxes, GONE views and removed listeners.
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsUpdatePassword = null;
        int addEmpIsUpdatePasswordAddEmpViewGONEViewVISIBLE = 0;
        boolean addEmpIsLeaveEnabled = false;
        java.lang.String addEmpEmployeeName = null;
        boolean addEmpIsNoticeEnabled = false;
        // Reading mAddEmp once means the whole pass works on one object even if setAddEmp runs at
        // the same time.
        cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM addEmp = mAddEmp;
        boolean addEmpIsHistoryEnabled = false;
        boolean addEmpIsUpdateEmployee = false;
        int addEmpIsUpdateEmployeeAddEmpViewGONEViewVISIBLE = 0;
        java.lang.String addEmpEmployeeMobile = null;
        boolean addEmpIsConsolidateEnabled = false;
        java.lang.String addEmpEmployeeAddress = null;
        java.lang.String addEmpEmployeePassword = null;
        java.lang.String addEmpEmployeeEmail = null;
        boolean addEmpIsTaDaEnabled = false;
        java.lang.String addEmpEmployeeConfirmPassword = null;
        java.lang.String addEmpEmployeeBranch = null;
        java.lang.String addEmpEmployeeDesignation = null;
        boolean addEmpIsRouteEnabled = false;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsLeaveEnabled1 = null;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsTaDaEnabled1 = null;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsHistoryEnabled1 = null;
        java.lang.Boolean addEmpIsIsUpdatePasswordGet = null;
        OnClickListenerImpl addEmpAssignEmployeeAndroidViewViewOnClickListener = null;
        OnCheckedChangeListenerImpl2 addEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl addEmpOnHistoryCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        boolean safeUnboxAddEmpIsUpdatePasswordGet = false;
        OnCheckedChangeListenerImpl4 addEmpOnLeaveCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeName1 = null;
        OnCheckedChangeListenerImpl1 addEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl5 addEmpOnNoticeCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnClickListenerImpl1 addEmpHelpPopupAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsConsolidateEnabled1 = null;
        java.lang.Boolean addEmpIsIsLeaveEnabledGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeePassword1 = null;
        OnCheckedChangeListenerImpl6 addEmpOnConsolidateCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        java.lang.Boolean addEmpIsIsHistoryEnabledGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeAddress1 = null;
        java.lang.Boolean addEmpIsIsTaDaEnabledGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeMobile1 = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeEmail1 = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeConfirmPassword1 = null;
        java.lang.Boolean addEmpIsIsConsolidateEnabledGet = null;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsNoticeEnabled1 = null;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsUpdateEmployee1 = null;
        java.lang.Boolean addEmpIsIsUpdateEmployeeGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeDesignation1 = null;
        java.lang.Boolean addEmpIsIsNoticeEnabledGet = null;
        java.lang.Boolean addEmpIsIsRouteEnabledGet = null;
        OnCheckedChangeListenerImpl3 addEmpOnTaDaCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeBranch1 = null;
        OnTextChangedImpl addEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsRouteEnabled1 = null;

        // 0x3ffff covers bits 0 to 17, every bit ever placed in mDirtyFlags, so the read phase is
        // skipped only when nothing is pending.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each holder is created on first use, kept in its field, and pointed at the current
            // view model with setValue. With a null view model none of this runs, the locals stay
            // null, and the views lose their listeners in the write phase.
            if ((dirtyFlags & 0x20004L) != 0) {
                        if (addEmp != null) {
                            // read AddEmp::onHistoryCheckedChanged
                            addEmpOnHistoryCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = ((mAddEmpOnHistoryCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnHistoryCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mAddEmpOnHistoryCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp);
                            // AddEmp::assignEmployee
                            addEmpAssignEmployeeAndroidViewViewOnClickListener = ((mAddEmpAssignEmployeeAndroidViewViewOnClickListener == null) ? (mAddEmpAssignEmployeeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAddEmpAssignEmployeeAndroidViewViewOnClickListener).setValue(addEmp);
                            // AddEmp::onRouteCheckedChanged
                            addEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = ((mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp);
                            // AddEmp::onPasswordCheckedChanged
                            addEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = ((mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2()) : mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp);
                            // AddEmp::onTextChanged
                            addEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mAddEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mAddEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mAddEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(addEmp);
                            // AddEmp::onTaDaCheckedChanged
                            addEmpOnTaDaCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = ((mAddEmpOnTaDaCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnTaDaCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl3()) : mAddEmpOnTaDaCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp);
                            // AddEmp::onLeaveCheckedChanged
                            addEmpOnLeaveCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = ((mAddEmpOnLeaveCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnLeaveCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl4()) : mAddEmpOnLeaveCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp);
                            // AddEmp::onNoticeCheckedChanged
                            addEmpOnNoticeCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = ((mAddEmpOnNoticeCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnNoticeCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl5()) : mAddEmpOnNoticeCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp);
                            // AddEmp::onConsolidateCheckedChanged
                            addEmpOnConsolidateCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = ((mAddEmpOnConsolidateCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnConsolidateCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl6()) : mAddEmpOnConsolidateCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp);
                            // AddEmp::helpPopup
                            addEmpHelpPopupAndroidViewViewOnClickListener = ((mAddEmpHelpPopupAndroidViewViewOnClickListener == null) ? (mAddEmpHelpPopupAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAddEmpHelpPopupAndroidViewViewOnClickListener).setValue(addEmp);
                        }
            }
            // isUpdatePassword feeds two outputs: the checked state of mboundView20 and the
            // visibility of confirmLayoutt and mboundView21. A null field or a null value unboxes
            // to false, which gives GONE.
            if ((dirtyFlags & 0x20005L) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.isUpdatePassword
                            addEmpIsUpdatePassword = addEmp.isUpdatePassword();
                        }
                        // Points slot 0 at the field just read, or clears it when that is null, so
                        // a field replaced inside the view model is the one observed from now on.
                        updateRegistration(0, addEmpIsUpdatePassword);


                        if (addEmpIsUpdatePassword != null) {
                            // read AddEmp.isUpdatePassword.get()
                            addEmpIsIsUpdatePasswordGet = addEmpIsUpdatePassword.get();
                        }


                        // read safe_unbox(AddEmp.isUpdatePassword.get())
                        safeUnboxAddEmpIsUpdatePasswordGet = safeUnbox(addEmpIsIsUpdatePasswordGet);
                        if ((dirtyFlags & 0x20005L) != 0) {
                            // Marks in the local copy which way the condition went, 0x80000 for
                            // true and 0x40000 for false; these bits never reach mDirtyFlags.
                            if (safeUnboxAddEmpIsUpdatePasswordGet) {
                                dirtyFlags |= 0x80000L;
                            }
                            else {
                                dirtyFlags |= 0x40000L;
                            }
                        }


                        // read safe_unbox(AddEmp.isUpdatePassword.get()) ? View.VISIBLE : View.GONE
                        addEmpIsUpdatePasswordAddEmpViewGONEViewVISIBLE = ((safeUnboxAddEmpIsUpdatePasswordGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // employeeName is read for ename, and the text is written under the same mask 0x20006
            // in the write phase.
            if ((dirtyFlags & 0x20006L) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.employeeName
                            addEmpEmployeeName1 = addEmp.getEmployeeName();
                        }
                        updateRegistration(1, addEmpEmployeeName1);


                        if (addEmpEmployeeName1 != null) {
                            // read AddEmp.employeeName.get()
                            addEmpEmployeeName = addEmpEmployeeName1.get();
                        }
            }
            // Leave checkbox state uses mask 0x2000c, which is 0x20000 plus 0x4 plus slot 3's bit
            // 0x8. After isLeaveEnabled.set(true), only 0x8 is pending, this block reads true, and
            // the write phase checks mboundView9.
            if ((dirtyFlags & 0x2000cL) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.isLeaveEnabled
                            addEmpIsLeaveEnabled1 = addEmp.isLeaveEnabled();
                        }
                        updateRegistration(3, addEmpIsLeaveEnabled1);


                        if (addEmpIsLeaveEnabled1 != null) {
                            // read AddEmp.isLeaveEnabled.get()
                            addEmpIsIsLeaveEnabledGet = addEmpIsLeaveEnabled1.get();
                        }


                    // read safe_unbox(AddEmp.isLeaveEnabled.get())
                    addEmpIsLeaveEnabled = safeUnbox(addEmpIsIsLeaveEnabledGet);
            }
            // Notice state, mask 0x20014 with slot 4's bit 0x10, ends up on mboundView15.
            if ((dirtyFlags & 0x20014L) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.isNoticeEnabled
                            addEmpIsNoticeEnabled1 = addEmp.isNoticeEnabled();
                        }
                        updateRegistration(4, addEmpIsNoticeEnabled1);


                        if (addEmpIsNoticeEnabled1 != null) {
                            // read AddEmp.isNoticeEnabled.get()
                            addEmpIsIsNoticeEnabledGet = addEmpIsNoticeEnabled1.get();
                        }


                    // read safe_unbox(AddEmp.isNoticeEnabled.get())
                    addEmpIsNoticeEnabled = safeUnbox(addEmpIsIsNoticeEnabledGet);
            }
            // Branch text, mask 0x20024 with slot 5's bit 0x20, ends up in mboundView6.
            if ((dirtyFlags & 0x20024L) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.employeeBranch
                            addEmpEmployeeBranch1 = addEmp.getEmployeeBranch();
                        }
                        updateRegistration(5, addEmpEmployeeBranch1);


                        if (addEmpEmployeeBranch1 != null) {
                            // read AddEmp.employeeBranch.get()
                            addEmpEmployeeBranch = addEmpEmployeeBranch1.get();
                        }
            }
            // History state, mask 0x20044 with slot 6's bit 0x40, ends up on mboundView13.
            if ((dirtyFlags & 0x20044L) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.isHistoryEnabled
                            addEmpIsHistoryEnabled1 = addEmp.isHistoryEnabled();
                        }
                        updateRegistration(6, addEmpIsHistoryEnabled1);


                        if (addEmpIsHistoryEnabled1 != null) {
                            // read AddEmp.isHistoryEnabled.get()
                            addEmpIsIsHistoryEnabledGet = addEmpIsHistoryEnabled1.get();
                        }


                    // read safe_unbox(AddEmp.isHistoryEnabled.get())
                    addEmpIsHistoryEnabled = safeUnbox(addEmpIsIsHistoryEnabledGet);
            }
            // isUpdateEmployee only drives the visibility of mboundView20: true gives VISIBLE,
            // while false or a null value gives GONE.
            if ((dirtyFlags & 0x20084L) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.isUpdateEmployee
                            addEmpIsUpdateEmployee1 = addEmp.isUpdateEmployee();
                        }
                        updateRegistration(7, addEmpIsUpdateEmployee1);


                        if (addEmpIsUpdateEmployee1 != null) {
                            // read AddEmp.isUpdateEmployee.get()
                            addEmpIsIsUpdateEmployeeGet = addEmpIsUpdateEmployee1.get();
                        }


                        // read safe_unbox(AddEmp.isUpdateEmployee.get())
                        addEmpIsUpdateEmployee = safeUnbox(addEmpIsIsUpdateEmployeeGet);
                        // Same local branch marking as for isUpdatePassword, here 0x200000 for
                        // true and 0x100000 for false.
                        if ((dirtyFlags & 0x20084L) != 0) {
                            if (addEmpIsUpdateEmployee) {
                                dirtyFlags |= 0x200000L;
                            }
                            else {
                                dirtyFlags |= 0x100000L;
                            }
                        }


                        // read safe_unbox(AddEmp.isUpdateEmployee.get()) ? View.VISIBLE : View.GONE
                        addEmpIsUpdateEmployeeAddEmpViewGONEViewVISIBLE = ((addEmpIsUpdateEmployee) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mobile text, mask 0x20104 with slot 8's bit 0x100, ends up in mboundView4.
            if ((dirtyFlags & 0x20104L) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.employeeMobile
                            addEmpEmployeeMobile1 = addEmp.getEmployeeMobile();
                        }
                        updateRegistration(8, addEmpEmployeeMobile1);


                        if (addEmpEmployeeMobile1 != null) {
                            // read AddEmp.employeeMobile.get()
                            addEmpEmployeeMobile = addEmpEmployeeMobile1.get();
                        }
            }
            // Consolidate state, mask 0x20204 with slot 9's bit 0x200, ends up on mboundView17.
            if ((dirtyFlags & 0x20204L) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.isConsolidateEnabled
                            addEmpIsConsolidateEnabled1 = addEmp.isConsolidateEnabled();
                        }
                        updateRegistration(9, addEmpIsConsolidateEnabled1);


                        if (addEmpIsConsolidateEnabled1 != null) {
                            // read AddEmp.isConsolidateEnabled.get()
                            addEmpIsIsConsolidateEnabledGet = addEmpIsConsolidateEnabled1.get();
                        }


                    // read safe_unbox(AddEmp.isConsolidateEnabled.get())
                    addEmpIsConsolidateEnabled = safeUnbox(addEmpIsIsConsolidateEnabledGet);
            }
            // Address text, mask 0x20404 with slot 10's bit 0x400, ends up in mno.
            if ((dirtyFlags & 0x20404L) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.employeeAddress
                            addEmpEmployeeAddress1 = addEmp.getEmployeeAddress();
                        }
                        updateRegistration(10, addEmpEmployeeAddress1);


                        if (addEmpEmployeeAddress1 != null) {
                            // read AddEmp.employeeAddress.get()
                            addEmpEmployeeAddress = addEmpEmployeeAddress1.get();
                        }
            }
            // Password text, mask 0x20804 with slot 11's bit 0x800, ends up in eAddress.
            if ((dirtyFlags & 0x20804L) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.employeePassword
                            addEmpEmployeePassword1 = addEmp.getEmployeePassword();
                        }
                        updateRegistration(11, addEmpEmployeePassword1);


                        if (addEmpEmployeePassword1 != null) {
                            // read AddEmp.employeePassword.get()
                            addEmpEmployeePassword = addEmpEmployeePassword1.get();
                        }
            }
            // Email text, mask 0x21004 with slot 12's bit 0x1000, ends up in email.
            if ((dirtyFlags & 0x21004L) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.employeeEmail
                            addEmpEmployeeEmail1 = addEmp.getEmployeeEmail();
                        }
                        updateRegistration(12, addEmpEmployeeEmail1);


                        if (addEmpEmployeeEmail1 != null) {
                            // read AddEmp.employeeEmail.get()
                            addEmpEmployeeEmail = addEmpEmployeeEmail1.get();
                        }
            }
            // TaDa state, mask 0x22004 with slot 13's bit 0x2000, ends up on mboundView7.
            if ((dirtyFlags & 0x22004L) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.isTaDaEnabled
                            addEmpIsTaDaEnabled1 = addEmp.isTaDaEnabled();
                        }
                        updateRegistration(13, addEmpIsTaDaEnabled1);


                        if (addEmpIsTaDaEnabled1 != null) {
                            // read AddEmp.isTaDaEnabled.get()
                            addEmpIsIsTaDaEnabledGet = addEmpIsTaDaEnabled1.get();
                        }


                    // read safe_unbox(AddEmp.isTaDaEnabled.get())
                    addEmpIsTaDaEnabled = safeUnbox(addEmpIsIsTaDaEnabledGet);
            }
            // Confirm-password text, mask 0x24004 with slot 14's bit 0x4000, ends up in
            // mboundView24.
            if ((dirtyFlags & 0x24004L) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.employeeConfirmPassword
                            addEmpEmployeeConfirmPassword1 = addEmp.getEmployeeConfirmPassword();
                        }
                        updateRegistration(14, addEmpEmployeeConfirmPassword1);


                        if (addEmpEmployeeConfirmPassword1 != null) {
                            // read AddEmp.employeeConfirmPassword.get()
                            addEmpEmployeeConfirmPassword = addEmpEmployeeConfirmPassword1.get();
                        }
            }
            // Designation text, mask 0x28004 with slot 15's bit 0x8000, ends up in mboundView5.
            if ((dirtyFlags & 0x28004L) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.employeeDesignation
                            addEmpEmployeeDesignation1 = addEmp.getEmployeeDesignation();
                        }
                        updateRegistration(15, addEmpEmployeeDesignation1);


                        if (addEmpEmployeeDesignation1 != null) {
                            // read AddEmp.employeeDesignation.get()
                            addEmpEmployeeDesignation = addEmpEmployeeDesignation1.get();
                        }
            }
            // Route state, mask 0x30004 with slot 16's bit 0x10000, ends up on mboundView11.
            if ((dirtyFlags & 0x30004L) != 0) {

                        if (addEmp != null) {
                            // read AddEmp.isRouteEnabled
                            addEmpIsRouteEnabled1 = addEmp.isRouteEnabled();
                        }
                        updateRegistration(16, addEmpIsRouteEnabled1);


                        if (addEmpIsRouteEnabled1 != null) {
                            // read AddEmp.isRouteEnabled.get()
                            addEmpIsIsRouteEnabledGet = addEmpIsRouteEnabled1.get();
                        }


                    // read safe_unbox(AddEmp.isRouteEnabled.get())
                    addEmpIsRouteEnabled = safeUnbox(addEmpIsIsRouteEnabledGet);
            }
        }
        // Listeners are re-attached on a view model swap or a full refresh. They are set before
        // the setChecked calls below, so when a model value flips a checkbox, the CompoundButton
        // also reports that change to the view model's checked-change handler.
        if ((dirtyFlags & 0x20004L) != 0) {

            this.assigns.setOnClickListener(addEmpAssignEmployeeAndroidViewViewOnClickListener);
            // All six image views share one holder, so helpPopup receives the clicked view and has
            // to tell the views apart itself.
            this.helpConsolidate.setOnClickListener(addEmpHelpPopupAndroidViewViewOnClickListener);
            this.helpHistory.setOnClickListener(addEmpHelpPopupAndroidViewViewOnClickListener);
            this.helpLeave.setOnClickListener(addEmpHelpPopupAndroidViewViewOnClickListener);
            this.helpNotice.setOnClickListener(addEmpHelpPopupAndroidViewViewOnClickListener);
            this.helpRoute.setOnClickListener(addEmpHelpPopupAndroidViewViewOnClickListener);
            this.helpTaDa.setOnClickListener(addEmpHelpPopupAndroidViewViewOnClickListener);
            // The inverse argument is null, so checkbox state reaches the view model only through
            // its checked-change handlers and never by writing the is...Enabled fields directly.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, addEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView13, addEmpOnHistoryCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView15, addEmpOnNoticeCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView17, addEmpOnConsolidateCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView20, addEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            // One watcher carries both the view model's onTextChanged and the inverse listener for
            // employeeConfirmPassword. It is set here, not in the 0x20000 block, so a view model
            // swap installs both again.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView24, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, addEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView24androidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, addEmpOnTaDaCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, addEmpOnLeaveCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
        }
        // mboundView20 is checked from isUpdatePassword, while its own visibility comes from
        // isUpdateEmployee further down.
        if ((dirtyFlags & 0x20005L) != 0) {

                this.confirmLayoutt.setVisibility(addEmpIsUpdatePasswordAddEmpViewGONEViewVISIBLE);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView20, safeUnboxAddEmpIsUpdatePasswordGet);
                this.mboundView21.setVisibility(addEmpIsUpdatePasswordAddEmpViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20804L) != 0) {

            // eAddress shows employeePassword, and eAddressandroidTextAttrChanged writes edits
            // back into that same field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eAddress, addEmpEmployeePassword);
        }
        // Only a full refresh, such as the one from the constructor, reaches this block. These
        // inverse listeners and mCallback3 do not need rebinding on a view model swap because they
        // read mAddEmp each time they fire.
        if ((dirtyFlags & 0x20000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.eAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, eAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ename, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mno, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mnoandroidTextAttrChanged);
            // signup goes through mCallback3, which calls _internalCallbackOnClick with source id
            // 1, rather than through a holder class.
            this.signup.setOnClickListener(mCallback3);
        }
        // Email text from employeeEmail; a null value leaves the field empty.
        if ((dirtyFlags & 0x21004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, addEmpEmployeeEmail);
        }
        // Name text from employeeName.
        if ((dirtyFlags & 0x20006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ename, addEmpEmployeeName);
        }
        // Route checkbox; its mask 0x30004 holds slot 16's bit 0x10000.
        if ((dirtyFlags & 0x30004L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, addEmpIsRouteEnabled);
        }
        if ((dirtyFlags & 0x20044L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, addEmpIsHistoryEnabled);
        }
        if ((dirtyFlags & 0x20014L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, addEmpIsNoticeEnabled);
        }
        if ((dirtyFlags & 0x20204L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView17, addEmpIsConsolidateEnabled);
        }
        // GONE hides mboundView20 and takes it out of the layout; it is VISIBLE only when
        // isUpdateEmployee is true.
        if ((dirtyFlags & 0x20084L) != 0) {

            this.mboundView20.setVisibility(addEmpIsUpdateEmployeeAddEmpViewGONEViewVISIBLE);
        }
        // Confirm-password text from employeeConfirmPassword.
        if ((dirtyFlags & 0x24004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, addEmpEmployeeConfirmPassword);
        }
        if ((dirtyFlags & 0x20104L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addEmpEmployeeMobile);
        }
        // Designation text from employeeDesignation.
        if ((dirtyFlags & 0x28004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addEmpEmployeeDesignation);
        }
        if ((dirtyFlags & 0x20024L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, addEmpEmployeeBranch);
        }
        if ((dirtyFlags & 0x22004L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, addEmpIsTaDaEnabled);
        }
        // Leave checkbox, reached by an isLeaveEnabled change (0x8), a view model swap or a full
        // refresh.
        if ((dirtyFlags & 0x2000cL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, addEmpIsLeaveEnabled);
        }
        // mno shows employeeAddress, the same field its inverse listener writes.
        if ((dirtyFlags & 0x20404L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mno, addEmpEmployeeAddress);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // AddEmp
        cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM addEmp = mAddEmp;
        // AddEmp != null
        boolean addEmpJavaLangObjectNull = false;



        // A click on signup with no view model set is dropped. Otherwise checkModel runs on the
        // view model read at click time. Only one callback, id 1, is ever created, so the handler
        // does not branch on sourceId.
        addEmpJavaLangObjectNull = (addEmp) != (null);
        if (addEmpJavaLangObjectNull) {


            addEmp.checkModel();
        }
    }
    /**
     * Forwards a click to the view model's assignEmployee. setValue returns null for a null view
     * model so the caller attaches no listener, and onClick relies on value having been set
     * beforehand.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value;
        public OnClickListenerImpl setValue(cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.assignEmployee(arg0); 
        }
    }
    /**
     * Forwards route checkbox toggles, with the button and its new state, to
     * onRouteCheckedChanged; it follows the same null rule in setValue.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl1 setValue(cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onRouteCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Forwards toggles of mboundView20 to onPasswordCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl2 setValue(cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onPasswordCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Forwards toggles of mboundView7 to onTaDaCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl3 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl3 setValue(cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onTaDaCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Forwards toggles of mboundView9 to onLeaveCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl4 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl4 setValue(cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onLeaveCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Forwards toggles of mboundView15 to onNoticeCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl5 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl5 setValue(cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onNoticeCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Forwards toggles of mboundView17 to onConsolidateCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl6 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl6 setValue(cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onConsolidateCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Forwards clicks from all six image views to helpPopup, passing the clicked view through.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value;
        public OnClickListenerImpl1 setValue(cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpPopup(arg0); 
        }
    }
    /**
     * Forwards toggles of mboundView13 to onHistoryCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value;
        public OnCheckedChangeListenerImpl setValue(cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onHistoryCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Forwards mboundView24's text changes to the view model's onTextChanged. The arguments pass
     * through unchanged: the text, the start index, the count of characters replaced and the count
     * added.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value;
        public OnTextChangedImpl setValue(cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
}
