/*
 * Keeps an employee-detail form in step with an AddEmployeeDetailVM held in mAddEmp. Each
 * observable field of the view model, and the view model itself, owns one bit in mDirtyFlags.
 * Change callbacks set those bits, and executeBindings takes and clears them, re-reads only the
 * affected fields and pushes text, checked state and visibility into the views. Edits flow back
 * through one InverseBindingListener per text box, which writes the typed text into the matching
 * ObservableField. Checkbox, help-icon and text-change events are passed to view-model methods
 * through small holder classes, and the signup button calls checkModel through a shared click
 * callback.
 */
package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.wotra.tracker.R;

/**
 * Implements the callback package's OnClickListener.Listener so that the single signup callback
 * built in the constructor can route clicks back into _internalCallbackOnClick. Every write to a
 * view happens in executeBindings. The remaining members record what changed, or forward events to
 * the view model.
 */
public class ActivityAddEmployeeDetailBindingImpl extends ActivityAddEmployeeDetailBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    /**
     * Set to null in the static block: nothing is passed to mapBindings as included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views found by id rather than by tag.
     * The static block fills it with a single entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Cached click-forwarding holders, one per help icon. executeBindings creates each one on
     * first use and later only re-points it at the current view model with setValue, so swapping
     * models does not allocate new listeners.
     */
    private ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl mAddEmpHelpFaceAndroidViewViewOnClickListener;
    private ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl1 mAddEmpHelpSimAndroidViewViewOnClickListener;
    private ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl2 mAddEmpHelpImeiAndroidViewViewOnClickListener;
    private ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl3 mAddEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener;
    private ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl4 mAddEmpHelpRouteAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    /**
     * Views known only to this class are named by their slot in the bindings array. This EditText
     * shows simNumber and writes edits back to it.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * Checkbox whose checked state follows isIMEIEnabled; its changes go to onIMEICheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView11;
    /**
     * Visible only while isIMEIEnabled is true, GONE otherwise.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView13;
    /**
     * EditText two-way bound to the IMEI field.
     */
    @NonNull
    private final android.widget.EditText mboundView14;
    /**
     * Checkbox whose checked state follows isFaceEnabled; its changes go to onFaceCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView15;
    /**
     * Checkbox whose checked state follows isRouteEnabled; its changes go to
     * onRouteCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView17;
    /**
     * Checkbox whose checked state follows isSelfieEnabled; its changes go to
     * onSelfieCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView19;
    /**
     * Checkbox checked from isUpdatePassword but shown only while isUpdateEmployee is true; its
     * changes go to onPasswordCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView21;
    /**
     * Shown or hidden together with confirmLayout, both driven by isUpdatePassword.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView22;
    /**
     * EditText two-way bound to employeeConfirmPassword. Its watcher also forwards every text
     * change to the view model's onTextChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView25;
    /**
     * EditText two-way bound to employeeMobile.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * EditText two-way bound to employeeDesignation.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * EditText two-way bound to branch.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Checkbox whose checked state follows isSimEnabled; its changes go to onSimCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView7;
    /**
     * Visible only while isSimEnabled is true.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView9;
    // variables
    private ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Together with the field above, these are the cached forwarding holders for the view model's
     * checked-change handlers and its onTextChanged handler. Like the click holders, each is
     * created on first use and re-pointed with setValue whenever the model is read again.
     */
    private ActivityAddEmployeeDetailBindingImpl.OnTextChangedImpl mAddEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl1 mAddEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl2 mAddEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl3 mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl4 mAddEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl5 mAddEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Runs when the text of eAddress changes and copies it into the view model's employeePassword
     * field. The view model is read once into a local. Nothing is written when the model or the
     * field is null, so typing before a model is set changes only the screen.
     */
    private android.databinding.InverseBindingListener eAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddEmp.employeePassword.get()
            //         is mAddEmp.employeePassword.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(eAddress);
            // localize variables for thread safety
            // mAddEmp.employeePassword
            android.databinding.ObservableField<java.lang.String> mAddEmpEmployeePassword = null;
            // mAddEmp.employeePassword != null
            boolean mAddEmpEmployeePasswordJavaLangObjectNull = false;
            // mAddEmp
            cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM mAddEmp = ActivityAddEmployeeDetailBindingImpl.this.mAddEmp;
            // mAddEmp != null
            boolean mAddEmpJavaLangObjectNull = false;

            // The write is skipped rather than throwing when no view model is bound.
            mAddEmpJavaLangObjectNull = (mAddEmp) != (null);
            if (mAddEmpJavaLangObjectNull) {


                // The field is fetched on every change rather than cached. The listener therefore
                // writes into whatever ObservableField the model holds now, even if the model
                // replaced it since the last rebind.
                mAddEmpEmployeePassword = mAddEmp.getEmployeePassword();

                mAddEmpEmployeePasswordJavaLangObjectNull = (mAddEmpEmployeePassword) != (null);
                if (mAddEmpEmployeePasswordJavaLangObjectNull) {




                    // set notifies the field, which marks bit 8 and leads to a rebind that writes
                    // the same text back. TextViewBindingAdapter.setText leaves the view alone
                    // when the text has not changed, which stops the echo from looping.
                    mAddEmpEmployeePassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text typed into email into employeeEmail when both the model and the field exist. The
     * resulting notification marks bit 15, and the next pass runs only the blocks whose masks
     * contain 0x8000.
     */
    private android.databinding.InverseBindingListener emailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddEmp.employeeEmail.get()
            //         is mAddEmp.employeeEmail.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // mAddEmp.employeeEmail
            android.databinding.ObservableField<java.lang.String> mAddEmpEmployeeEmail = null;
            // mAddEmp.employeeEmail != null
            boolean mAddEmpEmployeeEmailJavaLangObjectNull = false;
            // mAddEmp
            cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM mAddEmp = ActivityAddEmployeeDetailBindingImpl.this.mAddEmp;
            // mAddEmp != null
            boolean mAddEmpJavaLangObjectNull = false;

            mAddEmpJavaLangObjectNull = (mAddEmp) != (null);
            if (mAddEmpJavaLangObjectNull) {


                // Fetched at event time, so an employeeEmail field swapped inside the model is
                // still the one that receives the text.
                mAddEmpEmployeeEmail = mAddEmp.getEmployeeEmail();

                mAddEmpEmployeeEmailJavaLangObjectNull = (mAddEmpEmployeeEmail) != (null);
                if (mAddEmpEmployeeEmailJavaLangObjectNull) {




                    mAddEmpEmployeeEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text typed into ename into employeeName, guarded by the same two null checks. The
     * change comes back as bit 1 and refreshes only ename.
     */
    private android.databinding.InverseBindingListener enameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddEmp.employeeName.get()
            //         is mAddEmp.employeeName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ename);
            // localize variables for thread safety
            // mAddEmp.employeeName
            android.databinding.ObservableField<java.lang.String> mAddEmpEmployeeName = null;
            // mAddEmp.employeeName != null
            boolean mAddEmpEmployeeNameJavaLangObjectNull = false;
            // mAddEmp
            cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM mAddEmp = ActivityAddEmployeeDetailBindingImpl.this.mAddEmp;
            // mAddEmp != null
            boolean mAddEmpJavaLangObjectNull = false;

            mAddEmpJavaLangObjectNull = (mAddEmp) != (null);
            if (mAddEmpJavaLangObjectNull) {


                mAddEmpEmployeeName = mAddEmp.getEmployeeName();

                mAddEmpEmployeeNameJavaLangObjectNull = (mAddEmpEmployeeName) != (null);
                if (mAddEmpEmployeeNameJavaLangObjectNull) {




                    mAddEmpEmployeeName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text typed into mboundView10 into simNumber. This happens whatever the state of the
     * sim checkbox, because the listener checks only for null.
     */
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddEmp.simNumber.get()
            //         is mAddEmp.simNumber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // mAddEmp.simNumber
            android.databinding.ObservableField<java.lang.String> mAddEmpSimNumber = null;
            // mAddEmp.simNumber != null
            boolean mAddEmpSimNumberJavaLangObjectNull = false;
            // mAddEmp
            cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM mAddEmp = ActivityAddEmployeeDetailBindingImpl.this.mAddEmp;
            // mAddEmp != null
            boolean mAddEmpJavaLangObjectNull = false;

            mAddEmpJavaLangObjectNull = (mAddEmp) != (null);
            if (mAddEmpJavaLangObjectNull) {


                mAddEmpSimNumber = mAddEmp.getSimNumber();

                mAddEmpSimNumberJavaLangObjectNull = (mAddEmpSimNumber) != (null);
                if (mAddEmpSimNumberJavaLangObjectNull) {




                    mAddEmpSimNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text typed into mboundView14 into the IMEI field. The IMEI checkbox state is not
     * consulted.
     */
    private android.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddEmp.IMEI.get()
            //         is mAddEmp.IMEI.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // mAddEmp.IMEI != null
            boolean mAddEmpIMEIJavaLangObjectNull = false;
            // mAddEmp
            cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM mAddEmp = ActivityAddEmployeeDetailBindingImpl.this.mAddEmp;
            // mAddEmp.IMEI
            android.databinding.ObservableField<java.lang.String> mAddEmpIMEI = null;
            // mAddEmp != null
            boolean mAddEmpJavaLangObjectNull = false;

            mAddEmpJavaLangObjectNull = (mAddEmp) != (null);
            if (mAddEmpJavaLangObjectNull) {




                mAddEmpIMEI = mAddEmp.getIMEI();

                mAddEmpIMEIJavaLangObjectNull = (mAddEmpIMEI) != (null);
                if (mAddEmpIMEIJavaLangObjectNull) {




                    mAddEmpIMEI.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text typed into mboundView25 into employeeConfirmPassword. Unlike the other inverse
     * listeners, it is installed in the view-model block of executeBindings, alongside the
     * forwarding onTextChanged holder for the same view.
     */
    private android.databinding.InverseBindingListener mboundView25androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddEmp.employeeConfirmPassword.get()
            //         is mAddEmp.employeeConfirmPassword.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView25);
            // localize variables for thread safety
            // mAddEmp
            cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM mAddEmp = ActivityAddEmployeeDetailBindingImpl.this.mAddEmp;
            // mAddEmp.employeeConfirmPassword
            android.databinding.ObservableField<java.lang.String> mAddEmpEmployeeConfirmPassword = null;
            // mAddEmp.employeeConfirmPassword != null
            boolean mAddEmpEmployeeConfirmPasswordJavaLangObjectNull = false;
            // mAddEmp != null
            boolean mAddEmpJavaLangObjectNull = false;

            mAddEmpJavaLangObjectNull = (mAddEmp) != (null);
            if (mAddEmpJavaLangObjectNull) {




                mAddEmpEmployeeConfirmPassword = mAddEmp.getEmployeeConfirmPassword();

                mAddEmpEmployeeConfirmPasswordJavaLangObjectNull = (mAddEmpEmployeeConfirmPassword) != (null);
                if (mAddEmpEmployeeConfirmPasswordJavaLangObjectNull) {




                    mAddEmpEmployeeConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text typed into mboundView4 into employeeMobile. The change returns as bit 13 and
     * refreshes mboundView4 through mask 0x43000.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddEmp.employeeMobile.get()
            //         is mAddEmp.employeeMobile.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mAddEmp.employeeMobile != null
            boolean mAddEmpEmployeeMobileJavaLangObjectNull = false;
            // mAddEmp
            cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM mAddEmp = ActivityAddEmployeeDetailBindingImpl.this.mAddEmp;
            // mAddEmp.employeeMobile
            android.databinding.ObservableField<java.lang.String> mAddEmpEmployeeMobile = null;
            // mAddEmp != null
            boolean mAddEmpJavaLangObjectNull = false;

            mAddEmpJavaLangObjectNull = (mAddEmp) != (null);
            if (mAddEmpJavaLangObjectNull) {




                mAddEmpEmployeeMobile = mAddEmp.getEmployeeMobile();

                mAddEmpEmployeeMobileJavaLangObjectNull = (mAddEmpEmployeeMobile) != (null);
                if (mAddEmpEmployeeMobileJavaLangObjectNull) {




                    mAddEmpEmployeeMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text typed into mboundView5 into employeeDesignation, and nothing else.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddEmp.employeeDesignation.get()
            //         is mAddEmp.employeeDesignation.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mAddEmp.employeeDesignation != null
            boolean mAddEmpEmployeeDesignationJavaLangObjectNull = false;
            // mAddEmp
            cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM mAddEmp = ActivityAddEmployeeDetailBindingImpl.this.mAddEmp;
            // mAddEmp.employeeDesignation
            android.databinding.ObservableField<java.lang.String> mAddEmpEmployeeDesignation = null;
            // mAddEmp != null
            boolean mAddEmpJavaLangObjectNull = false;

            mAddEmpJavaLangObjectNull = (mAddEmp) != (null);
            if (mAddEmpJavaLangObjectNull) {




                mAddEmpEmployeeDesignation = mAddEmp.getEmployeeDesignation();

                mAddEmpEmployeeDesignationJavaLangObjectNull = (mAddEmpEmployeeDesignation) != (null);
                if (mAddEmpEmployeeDesignationJavaLangObjectNull) {




                    mAddEmpEmployeeDesignation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text typed into mboundView6 into branch, guarded by the usual model and field null
     * checks.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddEmp.branch.get()
            //         is mAddEmp.branch.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mAddEmp.branch != null
            boolean mAddEmpBranchJavaLangObjectNull = false;
            // mAddEmp
            cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM mAddEmp = ActivityAddEmployeeDetailBindingImpl.this.mAddEmp;
            // mAddEmp.branch
            android.databinding.ObservableField<java.lang.String> mAddEmpBranch = null;
            // mAddEmp != null
            boolean mAddEmpJavaLangObjectNull = false;

            mAddEmpJavaLangObjectNull = (mAddEmp) != (null);
            if (mAddEmpJavaLangObjectNull) {




                mAddEmpBranch = mAddEmp.getBranch();

                mAddEmpBranchJavaLangObjectNull = (mAddEmpBranch) != (null);
                if (mAddEmpBranchJavaLangObjectNull) {




                    mAddEmpBranch.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text typed into mno into employeeAddress. This is the reverse of the one-way write at
     * the end of executeBindings, which fills mno from that field.
     */
    private android.databinding.InverseBindingListener mnoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddEmp.employeeAddress.get()
            //         is mAddEmp.employeeAddress.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mno);
            // localize variables for thread safety
            // mAddEmp.employeeAddress != null
            boolean mAddEmpEmployeeAddressJavaLangObjectNull = false;
            // mAddEmp
            cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM mAddEmp = ActivityAddEmployeeDetailBindingImpl.this.mAddEmp;
            // mAddEmp.employeeAddress
            android.databinding.ObservableField<java.lang.String> mAddEmpEmployeeAddress = null;
            // mAddEmp != null
            boolean mAddEmpJavaLangObjectNull = false;

            mAddEmpJavaLangObjectNull = (mAddEmp) != (null);
            if (mAddEmpJavaLangObjectNull) {




                mAddEmpEmployeeAddress = mAddEmp.getEmployeeAddress();

                mAddEmpEmployeeAddressJavaLangObjectNull = (mAddEmpEmployeeAddress) != (null);
                if (mAddEmpEmployeeAddressJavaLangObjectNull) {




                    mAddEmpEmployeeAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    static {
        // Nothing is passed to mapBindings as included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // joiningDate has no binding expression, so it carries no binding tag and is found by its
        // id instead. It lands in slot 27, the last of the 28 slots that mapBindings fills.
        sViewsWithIds.put(R.id.joiningDate, 27);
    }

    /**
     * Walks the inflated view tree once through mapBindings, collecting 28 views, slots 0 to 27,
     * into an array. It then hands that array to the private constructor, which casts each slot to
     * its view type.
     */
    public ActivityAddEmployeeDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAddEmployeeDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the count of local observable ids, 0 to 17, that updateRegistration uses below;
        // the base class sizes its listener table from it. The twelve views passed here become
        // base-class fields, slot 27 among them.
        super(bindingComponent, root, 18
            , (android.support.design.widget.TextInputLayout) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[3]
            , (android.support.v7.widget.AppCompatButton) bindings[26]
            );
        // Tags served only to locate each view during mapBindings. They are cleared once the views
        // are held in fields.
        this.confirmLayout.setTag(null);
        this.eAddress.setTag(null);
        this.email.setTag(null);
        this.ename.setTag(null);
        this.helpFace.setTag(null);
        this.helpImei.setTag(null);
        this.helpRoute.setTag(null);
        this.helpRouteSelfieForappointment.setTag(null);
        this.helpSim.setTag(null);
        // Views used only by this class are cast out of their slots and kept as final fields. A
        // layout change that alters a view's type or its slot number will fail at one of these
        // casts.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.support.design.widget.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.CheckBox) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.CheckBox) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.CheckBox) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.CheckBox) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.support.design.widget.TextInputLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.EditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.support.design.widget.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mno.setTag(null);
        this.signup.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback19 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only bit 18 set. That pass is the one that installs the
        // text watchers and the signup listener: setAddEmp alone never reaches the block guarded
        // by 0x40000.
        invalidateAll();
    }

    /**
     * Forces a complete rebind on the next pass, whatever was dirty before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 18 set. Every test in executeBindings
                // includes bit 18 in its mask, so this single bit is enough for the next pass to
                // read and write everything. For example, 0x40000 & 0x41001 is 0x40000, so the
                // IMEI checkbox block runs.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports true from any field change, setAddEmp or invalidateAll until executeBindings copies
     * and zeroes the flags. The check is made under the same lock those writers use.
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
     * Only variable id 8 belongs to this layout. The object is cast to the view model type, so
     * anything else passed under id 8 throws ClassCastException. Every other id returns false and
     * leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setAddEmp((cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddEmp(@Nullable cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM AddEmp) {
        // Registering under local id 12 moves this binding's change listener from the previous
        // model to the new one, or drops it for null. Whole-object notifications from the new
        // model then reach onChangeAddEmp.
        updateRegistration(12, AddEmp);
        this.mAddEmp = AddEmp;
        synchronized(this) {
            // Bit 12 is part of every field mask in executeBindings, for example 0x43000 for
            // employeeMobile. Swapping the model therefore re-reads all fields and re-points the
            // cached forwarding holders. Bit 18 stays clear, so the text watchers installed
            // earlier remain.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies anyone observing this binding that variable 8 changed, using the same id
        // setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Dispatches a change from the observable registered under localFieldId to its handler. The
     * ids match the updateRegistration calls in executeBindings and setAddEmp. A true result asks
     * the base class for a rebind. Example: employeeEmail.set("a") arrives as localFieldId 15 with
     * fieldId 0, sets 0x8000, and the next pass runs only the mask 0x49000 blocks.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddEmpIsIMEIEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAddEmpEmployeeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddEmpIsSimEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAddEmpIsUpdateEmployee((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAddEmpIMEI((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAddEmpIsFaceEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeAddEmpEmployeeAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAddEmpBranch((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAddEmpEmployeePassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAddEmpIsRouteEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeAddEmpIsUpdatePassword((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeAddEmpIsSelfieEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeAddEmp((cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM) object, fieldId);
            case 13 :
                return onChangeAddEmpEmployeeMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeAddEmpSimNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeAddEmpEmployeeEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeAddEmpEmployeeConfirmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeAddEmpEmployeeDesignation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids above 17 are never registered, so an unknown id causes no rebind.
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports from set, meaning its whole value changed.
     * Any other id returns false, so no rebind is queued. A change here sets bit 0 (0x1), which
     * refreshes the IMEI checkbox and mboundView13.
     */
    private boolean onChangeAddEmpIsIMEIEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsIMEIEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2) on a whole-value change, so only ename is rewritten on the next pass.
     */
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
     * Sets bit 2 (0x4), which refreshes mboundView7's checked state and mboundView9's visibility.
     */
    private boolean onChangeAddEmpIsSimEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsSimEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which recomputes whether mboundView21 is visible.
     */
    private boolean onChangeAddEmpIsUpdateEmployee(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsUpdateEmployee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which rewrites the IMEI text in mboundView14.
     */
    private boolean onChangeAddEmpIMEI(android.databinding.ObservableField<java.lang.String> AddEmpIMEI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which only updates mboundView15's checked state; no view's visibility
     * depends on it.
     */
    private boolean onChangeAddEmpIsFaceEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsFaceEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which rewrites mno from employeeAddress.
     */
    private boolean onChangeAddEmpEmployeeAddress(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which rewrites mboundView6 from branch.
     */
    private boolean onChangeAddEmpBranch(android.databinding.ObservableField<java.lang.String> AddEmpBranch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which rewrites eAddress from employeePassword.
     */
    private boolean onChangeAddEmpEmployeePassword(android.databinding.ObservableField<java.lang.String> AddEmpEmployeePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), which updates mboundView17's checked state.
     */
    private boolean onChangeAddEmpIsRouteEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsRouteEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400). That one bit drives three writes: mboundView21's checked state and the
     * visibility of both confirmLayout and mboundView22.
     */
    private boolean onChangeAddEmpIsUpdatePassword(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsUpdatePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800), which updates mboundView19's checked state.
     */
    private boolean onChangeAddEmpIsSelfieEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsSelfieEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only when the view model itself reports fieldId 0, a change of all its properties. It
     * then sets bit 12 (0x1000), the bit every field mask includes, so every field is re-read.
     * Notifications carrying any other property id are ignored here.
     */
    private boolean onChangeAddEmp(cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM AddEmp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000), which rewrites mboundView4 from employeeMobile.
     */
    private boolean onChangeAddEmpEmployeeMobile(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000), which rewrites mboundView10 from simNumber.
     */
    private boolean onChangeAddEmpSimNumber(android.databinding.ObservableField<java.lang.String> AddEmpSimNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000), which rewrites email from employeeEmail.
     */
    private boolean onChangeAddEmpEmployeeEmail(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000), which rewrites mboundView25 from employeeConfirmPassword.
     */
    private boolean onChangeAddEmpEmployeeConfirmPassword(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000), which rewrites mboundView5 from employeeDesignation.
     */
    private boolean onChangeAddEmpEmployeeDesignation(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeDesignation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads every field whose bit is set, re-registering each
     * observable under its local id. It then writes to the views, guarding each write with the
     * same mask that guarded the read of its value. Every write of a pass thus sees one snapshot
     * of the view model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a change that arrives mid-pass set
        // fresh bits. Those bits schedule another pass instead of being lost or wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setAddEmp replaces mAddEmp
        // meanwhile.
        cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;
        // The defaults below, null, false and 0, stay in place for any block that does not run.
        // They never reach a view, because each write is guarded by the same mask as the read that
        // would set its value.
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsIMEIEnabled = null;
        boolean addEmpIsIMEIEnabledJavaLangBooleanFalse = false;
        int addEmpIsIMEIEnabledAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeName = null;
        java.lang.String addEmpEmployeeNameGet = null;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsSimEnabled = null;
        boolean addEmpIsSimEnabledJavaLangBooleanFalse = false;
        int addEmpIsSimEnabledAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsUpdateEmployee = null;
        boolean addEmpIsUpdateEmployeeJavaLangBooleanFalse = false;
        int addEmpIsUpdateEmployeeAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> addEmpIMEI = null;
        java.lang.String addEmpIMEIGet = null;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsFaceEnabled = null;
        boolean addEmpIsFaceEnabledJavaLangBooleanFalse = false;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeAddress = null;
        java.lang.String addEmpEmployeeAddressGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpBranch = null;
        java.lang.String addEmpBranchGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeePassword = null;
        java.lang.String addEmpEmployeePasswordGet = null;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsRouteEnabled = null;
        boolean addEmpIsRouteEnabledJavaLangBooleanFalse = false;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsUpdatePassword = null;
        boolean addEmpIsUpdatePasswordJavaLangBooleanFalse = false;
        int addEmpIsUpdatePasswordAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsSelfieEnabled = null;
        boolean addEmpIsSelfieEnabledJavaLangBooleanFalse = false;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeMobile = null;
        java.lang.String addEmpEmployeeMobileGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpSimNumber = null;
        java.lang.String addEmpSimNumberGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeEmail = null;
        java.lang.String addEmpEmployeeEmailGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeConfirmPassword = null;
        java.lang.String addEmpEmployeeConfirmPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeDesignation = null;
        java.lang.String addEmpEmployeeDesignationGet = null;
        ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl addEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        ActivityAddEmployeeDetailBindingImpl.OnTextChangedImpl addEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl1 addEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl addEmpHelpFaceAndroidViewViewOnClickListener = null;
        ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl2 addEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl1 addEmpHelpSimAndroidViewViewOnClickListener = null;
        ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl2 addEmpHelpImeiAndroidViewViewOnClickListener = null;
        ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl3 addEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl4 addEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl3 addEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener = null;
        ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl4 addEmpHelpRouteAndroidViewViewOnClickListener = null;
        ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl5 addEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // 0x7ffff covers bits 0 to 18: every field bit, the view-model bit 12 and the full-rebind
        // bit 18.
        if ((dirtyFlags & 0x7ffffL) != 0) {


                // Runs when isIMEIEnabled changed (bit 0), the model was replaced (bit 12) or
                // everything was invalidated (bit 18).
                if ((dirtyFlags & 0x41001L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.isIMEIEnabled
                            addEmpIsIMEIEnabled = addEmp.isIMEIEnabled();
                        }
                        // Registered even when null. Passing null removes the listener from the
                        // previously held field, so a cleared or replaced field stops causing
                        // rebinds.
                        updateRegistration(0, addEmpIsIMEIEnabled);


                        // read addEmp.isIMEIEnabled.get()
                        addEmpIsIMEIEnabledJavaLangBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(addEmpIsIMEIEnabled != null ? addEmpIsIMEIEnabled.get() : null);
                    // safeUnbox turns a null Boolean, or a missing field, into false. Absent data
                    // therefore leaves the IMEI checkbox unchecked and mboundView13 GONE. With the
                    // value true, the result is VISIBLE.
                    if (addEmpIsIMEIEnabledJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }


                    // read addEmp.isIMEIEnabled ? View.VISIBLE : View.GONE
                    addEmpIsIMEIEnabledAndroidViewViewVISIBLEAndroidViewViewGONE = ((addEmpIsIMEIEnabledJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs for bit 1, 12 or 18 and reads the current employeeName.
                if ((dirtyFlags & 0x41002L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.employeeName
                            addEmpEmployeeName = addEmp.getEmployeeName();
                        }
                        updateRegistration(1, addEmpEmployeeName);


                        // A null field leaves the text null. setText then empties ename unless it
                        // is already empty.
                        if (addEmpEmployeeName != null) {
                            // read addEmp.employeeName.get()
                            addEmpEmployeeNameGet = addEmpEmployeeName.get();
                        }
                }
                // Needs a model change or a full rebind, and a non-null model. With a null model
                // every forwarding local stays null, and the views below receive null listeners,
                // which detaches the old handlers. Otherwise each cached holder is created once,
                // then re-pointed with setValue and reused.
                if (((dirtyFlags & 0x41000L) != 0) && (addEmp != null)) {
                        // read addEmp::onPasswordCheckedChanged
                        addEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp));
                        // read addEmp::onTextChanged
                        addEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mAddEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mAddEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mAddEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(addEmp));
                        // read addEmp::onSelfieCheckedChanged
                        addEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mAddEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mAddEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp));
                        // read addEmp::helpFace
                        addEmpHelpFaceAndroidViewViewOnClickListener = (((mAddEmpHelpFaceAndroidViewViewOnClickListener == null) ? (mAddEmpHelpFaceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAddEmpHelpFaceAndroidViewViewOnClickListener).setValue(addEmp));
                        // read addEmp::onIMEICheckedChanged
                        addEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mAddEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2()) : mAddEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp));
                        // read addEmp::helpSim
                        addEmpHelpSimAndroidViewViewOnClickListener = (((mAddEmpHelpSimAndroidViewViewOnClickListener == null) ? (mAddEmpHelpSimAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAddEmpHelpSimAndroidViewViewOnClickListener).setValue(addEmp));
                        // read addEmp::helpImei
                        addEmpHelpImeiAndroidViewViewOnClickListener = (((mAddEmpHelpImeiAndroidViewViewOnClickListener == null) ? (mAddEmpHelpImeiAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAddEmpHelpImeiAndroidViewViewOnClickListener).setValue(addEmp));
                        // read addEmp::onRouteCheckedChanged
                        addEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl3()) : mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp));
                        // read addEmp::onSimCheckedChanged
                        addEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mAddEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl4()) : mAddEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp));
                        // read addEmp::help_route_selfie_forappointment
                        addEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener = (((mAddEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener == null) ? (mAddEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAddEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener).setValue(addEmp));
                        // read addEmp::helpRoute
                        addEmpHelpRouteAndroidViewViewOnClickListener = (((mAddEmpHelpRouteAndroidViewViewOnClickListener == null) ? (mAddEmpHelpRouteAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mAddEmpHelpRouteAndroidViewViewOnClickListener).setValue(addEmp));
                        // read addEmp::onFaceCheckedChanged
                        addEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mAddEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl5()) : mAddEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp));
                }
                // Reads isSimEnabled for both mboundView7's checked state and mboundView9's
                // visibility; null or missing gives unchecked and GONE.
                if ((dirtyFlags & 0x41004L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.isSimEnabled
                            addEmpIsSimEnabled = addEmp.isSimEnabled();
                        }
                        updateRegistration(2, addEmpIsSimEnabled);


                        // read addEmp.isSimEnabled.get()
                        addEmpIsSimEnabledJavaLangBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(addEmpIsSimEnabled != null ? addEmpIsSimEnabled.get() : null);
                    if (addEmpIsSimEnabledJavaLangBooleanFalse) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }


                    // read addEmp.isSimEnabled ? View.VISIBLE : View.GONE
                    addEmpIsSimEnabledAndroidViewViewVISIBLEAndroidViewViewGONE = ((addEmpIsSimEnabledJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isUpdateEmployee only decides mboundView21's visibility: true gives VISIBLE, and
                // false or null gives GONE.
                if ((dirtyFlags & 0x41008L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.isUpdateEmployee
                            addEmpIsUpdateEmployee = addEmp.isUpdateEmployee();
                        }
                        updateRegistration(3, addEmpIsUpdateEmployee);


                        // read addEmp.isUpdateEmployee.get()
                        addEmpIsUpdateEmployeeJavaLangBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(addEmpIsUpdateEmployee != null ? addEmpIsUpdateEmployee.get() : null);
                    if (addEmpIsUpdateEmployeeJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }


                    // read addEmp.isUpdateEmployee ? View.VISIBLE : View.GONE
                    addEmpIsUpdateEmployeeAndroidViewViewVISIBLEAndroidViewViewGONE = ((addEmpIsUpdateEmployeeJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Reads the IMEI string for mboundView14, leaving null when the model or the field
                // is missing.
                if ((dirtyFlags & 0x41010L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.IMEI
                            addEmpIMEI = addEmp.getIMEI();
                        }
                        updateRegistration(4, addEmpIMEI);


                        if (addEmpIMEI != null) {
                            // read addEmp.IMEI.get()
                            addEmpIMEIGet = addEmpIMEI.get();
                        }
                }
                // isFaceEnabled only feeds mboundView15's checked state, with null read as false.
                if ((dirtyFlags & 0x41020L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.isFaceEnabled
                            addEmpIsFaceEnabled = addEmp.isFaceEnabled();
                        }
                        updateRegistration(5, addEmpIsFaceEnabled);


                        // read addEmp.isFaceEnabled.get()
                        addEmpIsFaceEnabledJavaLangBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(addEmpIsFaceEnabled != null ? addEmpIsFaceEnabled.get() : null);
                }
                // Reads employeeAddress, the value written into mno.
                if ((dirtyFlags & 0x41040L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.employeeAddress
                            addEmpEmployeeAddress = addEmp.getEmployeeAddress();
                        }
                        updateRegistration(6, addEmpEmployeeAddress);


                        if (addEmpEmployeeAddress != null) {
                            // read addEmp.employeeAddress.get()
                            addEmpEmployeeAddressGet = addEmpEmployeeAddress.get();
                        }
                }
                // Reads branch, the value written into mboundView6.
                if ((dirtyFlags & 0x41080L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.branch
                            addEmpBranch = addEmp.getBranch();
                        }
                        updateRegistration(7, addEmpBranch);


                        if (addEmpBranch != null) {
                            // read addEmp.branch.get()
                            addEmpBranchGet = addEmpBranch.get();
                        }
                }
                // Reads employeePassword, the value written into eAddress.
                if ((dirtyFlags & 0x41100L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.employeePassword
                            addEmpEmployeePassword = addEmp.getEmployeePassword();
                        }
                        updateRegistration(8, addEmpEmployeePassword);


                        if (addEmpEmployeePassword != null) {
                            // read addEmp.employeePassword.get()
                            addEmpEmployeePasswordGet = addEmpEmployeePassword.get();
                        }
                }
                // isRouteEnabled only feeds mboundView17's checked state, with null read as false.
                if ((dirtyFlags & 0x41200L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.isRouteEnabled
                            addEmpIsRouteEnabled = addEmp.isRouteEnabled();
                        }
                        updateRegistration(9, addEmpIsRouteEnabled);


                        // read addEmp.isRouteEnabled.get()
                        addEmpIsRouteEnabledJavaLangBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(addEmpIsRouteEnabled != null ? addEmpIsRouteEnabled.get() : null);
                }
                // One isUpdatePassword value feeds three writes: mboundView21's checked state, and
                // the VISIBLE or GONE state of confirmLayout and mboundView22.
                if ((dirtyFlags & 0x41400L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.isUpdatePassword
                            addEmpIsUpdatePassword = addEmp.isUpdatePassword();
                        }
                        updateRegistration(10, addEmpIsUpdatePassword);


                        // read addEmp.isUpdatePassword.get()
                        addEmpIsUpdatePasswordJavaLangBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(addEmpIsUpdatePassword != null ? addEmpIsUpdatePassword.get() : null);
                    if (addEmpIsUpdatePasswordJavaLangBooleanFalse) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }


                    // read addEmp.isUpdatePassword ? View.VISIBLE : View.GONE
                    addEmpIsUpdatePasswordAndroidViewViewVISIBLEAndroidViewViewGONE = ((addEmpIsUpdatePasswordJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isSelfieEnabled only feeds mboundView19's checked state, with null read as
                // false.
                if ((dirtyFlags & 0x41800L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.isSelfieEnabled
                            addEmpIsSelfieEnabled = addEmp.isSelfieEnabled();
                        }
                        updateRegistration(11, addEmpIsSelfieEnabled);


                        // read addEmp.isSelfieEnabled.get()
                        addEmpIsSelfieEnabledJavaLangBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(addEmpIsSelfieEnabled != null ? addEmpIsSelfieEnabled.get() : null);
                }
                // 0x43000 is bit 13 plus bits 12 and 18. Because bit 13 is 0x2000, its mask steps
                // past 0x41xxx, like the four blocks that follow.
                if ((dirtyFlags & 0x43000L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.employeeMobile
                            addEmpEmployeeMobile = addEmp.getEmployeeMobile();
                        }
                        updateRegistration(13, addEmpEmployeeMobile);


                        if (addEmpEmployeeMobile != null) {
                            // read addEmp.employeeMobile.get()
                            addEmpEmployeeMobileGet = addEmpEmployeeMobile.get();
                        }
                }
                // 0x45000 is bit 14 plus bits 12 and 18; it reads simNumber for mboundView10.
                if ((dirtyFlags & 0x45000L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.simNumber
                            addEmpSimNumber = addEmp.getSimNumber();
                        }
                        updateRegistration(14, addEmpSimNumber);


                        if (addEmpSimNumber != null) {
                            // read addEmp.simNumber.get()
                            addEmpSimNumberGet = addEmpSimNumber.get();
                        }
                }
                // 0x49000 is bit 15 plus bits 12 and 18; it reads employeeEmail for email.
                if ((dirtyFlags & 0x49000L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.employeeEmail
                            addEmpEmployeeEmail = addEmp.getEmployeeEmail();
                        }
                        updateRegistration(15, addEmpEmployeeEmail);


                        if (addEmpEmployeeEmail != null) {
                            // read addEmp.employeeEmail.get()
                            addEmpEmployeeEmailGet = addEmpEmployeeEmail.get();
                        }
                }
                // 0x51000 is bit 16 plus bits 12 and 18; it reads employeeConfirmPassword for
                // mboundView25.
                if ((dirtyFlags & 0x51000L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.employeeConfirmPassword
                            addEmpEmployeeConfirmPassword = addEmp.getEmployeeConfirmPassword();
                        }
                        updateRegistration(16, addEmpEmployeeConfirmPassword);


                        if (addEmpEmployeeConfirmPassword != null) {
                            // read addEmp.employeeConfirmPassword.get()
                            addEmpEmployeeConfirmPasswordGet = addEmpEmployeeConfirmPassword.get();
                        }
                }
                // 0x61000 is bit 17 plus bits 12 and 18; it reads employeeDesignation for
                // mboundView5.
                if ((dirtyFlags & 0x61000L) != 0) {

                        if (addEmp != null) {
                            // read addEmp.employeeDesignation
                            addEmpEmployeeDesignation = addEmp.getEmployeeDesignation();
                        }
                        updateRegistration(17, addEmpEmployeeDesignation);


                        if (addEmpEmployeeDesignation != null) {
                            // read addEmp.employeeDesignation.get()
                            addEmpEmployeeDesignationGet = addEmpEmployeeDesignation.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x41400L) != 0) {

            // confirmLayout and mboundView22 appear and vanish together with isUpdatePassword.
            this.confirmLayout.setVisibility(addEmpIsUpdatePasswordAndroidViewViewVISIBLEAndroidViewViewGONE);
            // The checked state only mirrors isUpdatePassword. This checkbox has no inverse
            // listener, so ticking it does not write the field here; its event reaches the model
            // only through onPasswordCheckedChanged.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView21, addEmpIsUpdatePasswordJavaLangBooleanFalse);
            this.mboundView22.setVisibility(addEmpIsUpdatePasswordAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x41100L) != 0) {

            // eAddress displays employeePassword, the same field its inverse listener writes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eAddress, addEmpEmployeePasswordGet);
        }
        // Bit 18 alone selects this block, so the watchers and the signup listener are attached
        // only through invalidateAll, not setAddEmp. That is enough because the inverse listeners
        // and the click callback read mAddEmp when an event occurs.
        if ((dirtyFlags & 0x40000L) != 0) {

            // setTextWatcher removes the watcher it installed earlier on the same view before
            // adding the new one, so repeated invalidateAll calls do not stack watchers. Only the
            // inverse listener is supplied; the other phases are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.eAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, eAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ename, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mno, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mnoandroidTextAttrChanged);

            // mCallback19 sends clicks to _internalCallbackOnClick, which calls checkModel on the
            // model bound at that moment.
            this.signup.setOnClickListener(mCallback19);
        }
        // Refreshes email from employeeEmail on bit 15, 12 or 18.
        if ((dirtyFlags & 0x49000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, addEmpEmployeeEmailGet);
        }
        // Refreshes ename from employeeName on bit 1, 12 or 18.
        if ((dirtyFlags & 0x41002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ename, addEmpEmployeeNameGet);
        }
        // Attaches the holders read in the view-model block, or null when there is no model. Each
        // holder forwards to a model method.
        if ((dirtyFlags & 0x41000L) != 0) {

            // Each help icon forwards its click, with the clicked view, to the matching help
            // method on the model.
            this.helpFace.setOnClickListener(addEmpHelpFaceAndroidViewViewOnClickListener);
            this.helpImei.setOnClickListener(addEmpHelpImeiAndroidViewViewOnClickListener);
            this.helpRoute.setOnClickListener(addEmpHelpRouteAndroidViewViewOnClickListener);
            this.helpRouteSelfieForappointment.setOnClickListener(addEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener);
            this.helpSim.setOnClickListener(addEmpHelpSimAndroidViewViewOnClickListener);
            // Passing a null InverseBindingListener means checkbox changes go only to the model's
            // handler and are not written back into the Boolean fields by this binding.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, addEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView15, addEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView17, addEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView19, addEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            // mboundView21 forwards to onPasswordCheckedChanged. Its checked state is written from
            // isUpdatePassword elsewhere in this pass.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView21, addEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            // A single watcher carries both the model's onTextChanged handler and the inverse
            // listener. Because the handler depends on the model, this watcher is rebuilt on every
            // model swap, unlike the watchers attached only on a full rebind.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, addEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView25androidTextAttrChanged);
            // mboundView7 forwards to onSimCheckedChanged, while its checked state comes from
            // isSimEnabled.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, addEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
        }
        // Refreshes mboundView10 from simNumber.
        if ((dirtyFlags & 0x45000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, addEmpSimNumberGet);
        }
        // A single isIMEIEnabled value sets the IMEI checkbox and shows or hides mboundView13.
        if ((dirtyFlags & 0x41001L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, addEmpIsIMEIEnabledJavaLangBooleanFalse);
            this.mboundView13.setVisibility(addEmpIsIMEIEnabledAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Refreshes mboundView14 from the IMEI field.
        if ((dirtyFlags & 0x41010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, addEmpIMEIGet);
        }
        // Sets mboundView15's checked state from isFaceEnabled.
        if ((dirtyFlags & 0x41020L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, addEmpIsFaceEnabledJavaLangBooleanFalse);
        }
        // Sets mboundView17's checked state from isRouteEnabled.
        if ((dirtyFlags & 0x41200L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView17, addEmpIsRouteEnabledJavaLangBooleanFalse);
        }
        // Sets mboundView19's checked state from isSelfieEnabled.
        if ((dirtyFlags & 0x41800L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView19, addEmpIsSelfieEnabledJavaLangBooleanFalse);
        }
        // Hides mboundView21 unless isUpdateEmployee is true, independently of its checked state.
        if ((dirtyFlags & 0x41008L) != 0) {

            this.mboundView21.setVisibility(addEmpIsUpdateEmployeeAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Refreshes mboundView25 from employeeConfirmPassword.
        if ((dirtyFlags & 0x51000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, addEmpEmployeeConfirmPasswordGet);
        }
        // Refreshes mboundView4 from employeeMobile.
        if ((dirtyFlags & 0x43000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addEmpEmployeeMobileGet);
        }
        // Refreshes mboundView5 from employeeDesignation.
        if ((dirtyFlags & 0x61000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addEmpEmployeeDesignationGet);
        }
        // Refreshes mboundView6 from branch.
        if ((dirtyFlags & 0x41080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, addEmpBranchGet);
        }
        // isSimEnabled checks mboundView7 and shows mboundView9; false or null unchecks and hides
        // them.
        if ((dirtyFlags & 0x41004L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, addEmpIsSimEnabledJavaLangBooleanFalse);
            this.mboundView9.setVisibility(addEmpIsSimEnabledAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x41040L) != 0) {

            // mno displays employeeAddress, the field its inverse listener writes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mno, addEmpEmployeeAddressGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mAddEmp
        cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM mAddEmp = this.mAddEmp;
        // mAddEmp != null
        boolean mAddEmpJavaLangObjectNull = false;



        // sourceId is not examined because mCallback19, built with id 1, is the only callback
        // routed here. The model is read at click time, so a click while no model is bound does
        // nothing.
        mAddEmpJavaLangObjectNull = (mAddEmp) != (null);
        if (mAddEmpJavaLangObjectNull) {


            // Hands control to the view model, which decides what the signup press does with the
            // form data.
            mAddEmp.checkModel();
        }
    }
    /**
     * Forwards checked changes to onPasswordCheckedChanged on the model held in value.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value;
        public OnCheckedChangeListenerImpl setValue(cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            // Returns null rather than the holder when the model is null, so a view never receives
            // a holder without a target.
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // No null check is made here; reaching this line relies on setValue having returned
            // the holder, which only happens with a non-null model.
            this.value.onPasswordCheckedChanged(arg0, arg1);
        }
    }
    /**
     * Forwards text changes to the model's onTextChanged, passing the text and its three int
     * positions through unchanged.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value;
        public OnTextChangedImpl setValue(cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            // A null model yields a null handler, which setTextWatcher accepts, leaving only the
            // inverse listener active on mboundView25.
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Forwards checked changes from mboundView19 to onSelfieCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value;
        public OnCheckedChangeListenerImpl1 setValue(cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSelfieCheckedChanged(arg0, arg1);
        }
    }
    /**
     * Forwards help-icon clicks to helpFace with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value;
        public OnClickListenerImpl setValue(cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpFace(arg0);
        }
    }
    /**
     * Forwards checked changes from mboundView11 to onIMEICheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value;
        public OnCheckedChangeListenerImpl2 setValue(cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onIMEICheckedChanged(arg0, arg1);
        }
    }
    /**
     * Forwards checked changes from mboundView15 to onFaceCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl5 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value;
        public OnCheckedChangeListenerImpl5 setValue(cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onFaceCheckedChanged(arg0, arg1);
        }
    }
    /**
     * Forwards checked changes from mboundView17 to onRouteCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl3 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value;
        public OnCheckedChangeListenerImpl3 setValue(cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onRouteCheckedChanged(arg0, arg1);
        }
    }
    /**
     * Forwards help-icon clicks to helpSim with the clicked view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value;
        public OnClickListenerImpl1 setValue(cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpSim(arg0);
        }
    }
    /**
     * Forwards checked changes from mboundView7 to onSimCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl4 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value;
        public OnCheckedChangeListenerImpl4 setValue(cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSimCheckedChanged(arg0, arg1);
        }
    }
    /**
     * Forwards help-icon clicks to helpRoute with the clicked view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value;
        public OnClickListenerImpl4 setValue(cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpRoute(arg0);
        }
    }
    /**
     * Forwards help-icon clicks to helpImei with the clicked view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value;
        public OnClickListenerImpl2 setValue(cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpImei(arg0);
        }
    }
    /**
     * Forwards help-icon clicks to help_route_selfie_forappointment with the clicked view. Like
     * every holder here, it returns itself from setValue only when a model is given.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value;
        public OnClickListenerImpl3 setValue(cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.help_route_selfie_forappointment(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addEmp.isIMEIEnabled
        flag 1 (0x2L): addEmp.employeeName
        flag 2 (0x4L): addEmp.isSimEnabled
        flag 3 (0x8L): addEmp.isUpdateEmployee
        flag 4 (0x10L): addEmp.IMEI
        flag 5 (0x20L): addEmp.isFaceEnabled
        flag 6 (0x40L): addEmp.employeeAddress
        flag 7 (0x80L): addEmp.branch
        flag 8 (0x100L): addEmp.employeePassword
        flag 9 (0x200L): addEmp.isRouteEnabled
        flag 10 (0x400L): addEmp.isUpdatePassword
        flag 11 (0x800L): addEmp.isSelfieEnabled
        flag 12 (0x1000L): addEmp
        flag 13 (0x2000L): addEmp.employeeMobile
        flag 14 (0x4000L): addEmp.simNumber
        flag 15 (0x8000L): addEmp.employeeEmail
        flag 16 (0x10000L): addEmp.employeeConfirmPassword
        flag 17 (0x20000L): addEmp.employeeDesignation
        flag 18 (0x40000L): null
        flag 19 (0x80000L): addEmp.isIMEIEnabled ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): addEmp.isIMEIEnabled ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): addEmp.isUpdateEmployee ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): addEmp.isUpdateEmployee ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): addEmp.isUpdatePassword ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): addEmp.isUpdatePassword ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): addEmp.isSimEnabled ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): addEmp.isSimEnabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
