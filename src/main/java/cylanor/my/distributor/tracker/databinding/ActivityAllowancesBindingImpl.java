package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;

/**
 * Binds an AllowancesVM to the allowance form: transport mode, dates, travel legs and totals, the
 * stay section with its amounts and food choice (both ways, with the VM's text and checked handlers),
 * currency, remarks, the two attachment areas, the rejection reason, the submit button (label and look
 * from the allowance status) and the approve/reject actions.
 */
public class ActivityAllowancesBindingImpl extends ActivityAllowancesBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rgroup, 12);
        sViewsWithIds.put(R.id.reasonReject, 26);
        sViewsWithIds.put(R.id.recyclerview, 33);
        sViewsWithIds.put(R.id.btnAdd, 34);
        sViewsWithIds.put(R.id.hise, 35);
        sViewsWithIds.put(R.id.parent, 36);
        sViewsWithIds.put(R.id.imageView, 37);
        sViewsWithIds.put(R.id.btnClose, 38);
        sViewsWithIds.put(R.id.btnAdd1, 39);
        sViewsWithIds.put(R.id.hise1, 40);
        sViewsWithIds.put(R.id.parent1, 41);
        sViewsWithIds.put(R.id.imageView1, 42);
        sViewsWithIds.put(R.id.btnClose1, 43);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView18;
    @NonNull
    private final android.widget.EditText mboundView19;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    private OnItemSelectedListenerImpl mVmOnItemSelectedAndroidwidgetAdapterViewOnItemSelectedListener;
    private OnCheckedChangeListenerImpl mVmOnCheckedChangedAndroidwidgetCompoundButtonOnCheckedChangeListener;
    private OnTextChangedImpl mVmOnTextChangedStayAndroiddatabindingadaptersTextViewBindingAdapterOnTextChanged;
    private OnCheckedChangeListenerImpl1 mVmOnCheckedChangedFoodAndroidwidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl2 mVmOnCheckedChangedWithoutFoodAndroidwidgetCompoundButtonOnCheckedChangeListener;
    private OnTextChangedImpl1 mVmOnTextChangedFoodAndroiddatabindingadaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl mVmOnCurrencySelectedAndroidviewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDaysNum.get()
            //         is vmDaysNum.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.vmClasses.AllowancesVM vm = mVm;
            android.databinding.ObservableField<java.lang.String> vmDaysNum = null;
            if ((vm) != (null)) {
                vmDaysNum = vm.getDaysNum();
                if ((vmDaysNum) != (null)) {
                    vmDaysNum.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmStayAmount.get()
            //         is vmStayAmount.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.vmClasses.AllowancesVM vm = mVm;
            android.databinding.ObservableField<java.lang.String> vmStayAmount = null;
            if ((vm) != (null)) {
                vmStayAmount = vm.getStayAmount();
                if ((vmStayAmount) != (null)) {
                    vmStayAmount.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmFoodAmount.get()
            //         is vmFoodAmount.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.vmClasses.AllowancesVM vm = mVm;
            android.databinding.ObservableField<java.lang.String> vmFoodAmount = null;
            if ((vm) != (null)) {
                vmFoodAmount = vm.getFoodAmount();
                if ((vmFoodAmount) != (null)) {
                    vmFoodAmount.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView19androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmRemarks.get()
            //         is vmRemarks.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.vmClasses.AllowancesVM vm = mVm;
            android.databinding.ObservableField<java.lang.String> vmRemarks = null;
            if ((vm) != (null)) {
                vmRemarks = vm.getRemarks();
                if ((vmRemarks) != (null)) {
                    vmRemarks.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityAllowancesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityAllowancesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 31
            , (android.support.v7.widget.AppCompatButton) bindings[31]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[43]
            , (android.support.v7.widget.CardView) bindings[35]
            , (android.support.v7.widget.CardView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.support.v7.widget.RecyclerView) bindings[33]
            , (android.support.v7.widget.AppCompatButton) bindings[32]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.Spinner) bindings[1]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.radio1.setTag(null);
        this.radio2.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.support.v7.widget.AppCompatButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.attachmentRoot.setTag(null);
        this.attachmentList.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.attachmentRoot1.setTag(null);
        this.attachmentList1.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.support.v7.widget.AppCompatButton) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.accept.setTag(null);
        this.reject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        mCallback16 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 2);
        mCallback17 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 3);
        mCallback18 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 4);
        mCallback20 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 5);
        mCallback21 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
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
        if (11 == variableId) {
            setVm((cylanor.my.distributor.tracker.vmClasses.AllowancesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.my.distributor.tracker.vmClasses.AllowancesVM Vm) {
        updateRegistration(30, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmVisOfSpnTV((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmBtnEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTextOfSpinner((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDateFromFormatted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDateToFormatted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTotalKm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTravelAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCheckBoxEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmDaysNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmStayAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmCheckBoxFood((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmCheckBoxNoFood((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmFoodAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmEnableFood((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmTotalAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmCurrencyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmCurrency((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmRemarks((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmAttachHide((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeVmAttachrecycle((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeVmAttachmentTextView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmAttachrecycle1((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeVmAttachmentTextView1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmResonVisibility((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeVmReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmButtonChng((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeVmTimeInActive((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeVmBtnSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeVmLinearDisable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeVm((cylanor.my.distributor.tracker.vmClasses.AllowancesVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVisOfSpnTV(android.databinding.ObservableField<java.lang.Boolean> VmVisOfSpnTV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnEnable(android.databinding.ObservableField<java.lang.Boolean> VmBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextOfSpinner(android.databinding.ObservableField<java.lang.String> VmTextOfSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateFromFormatted(android.databinding.ObservableField<java.lang.String> VmDateFromFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateToFormatted(android.databinding.ObservableField<java.lang.String> VmDateToFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalKm(android.databinding.ObservableField<java.lang.String> VmTotalKm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTravelAmount(android.databinding.ObservableField<java.lang.String> VmTravelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckBoxEnable(android.databinding.ObservableField<java.lang.Boolean> VmCheckBoxEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnable(android.databinding.ObservableField<java.lang.Boolean> VmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDaysNum(android.databinding.ObservableField<java.lang.String> VmDaysNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStayAmount(android.databinding.ObservableField<java.lang.String> VmStayAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckBoxFood(android.databinding.ObservableField<java.lang.Boolean> VmCheckBoxFood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckBoxNoFood(android.databinding.ObservableField<java.lang.Boolean> VmCheckBoxNoFood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFoodAmount(android.databinding.ObservableField<java.lang.String> VmFoodAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableFood(android.databinding.ObservableField<java.lang.Boolean> VmEnableFood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmount(android.databinding.ObservableField<java.lang.String> VmTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrencyCode(android.databinding.ObservableField<java.lang.String> VmCurrencyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrency(android.databinding.ObservableField<java.lang.String> VmCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemarks(android.databinding.ObservableField<java.lang.String> VmRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAttachHide(android.databinding.ObservableField<java.lang.Boolean> VmAttachHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAttachrecycle(android.databinding.ObservableField<java.lang.Boolean> VmAttachrecycle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAttachmentTextView(android.databinding.ObservableField<java.lang.String> VmAttachmentTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAttachrecycle1(android.databinding.ObservableField<java.lang.Boolean> VmAttachrecycle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAttachmentTextView1(android.databinding.ObservableField<java.lang.String> VmAttachmentTextView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResonVisibility(android.databinding.ObservableField<java.lang.Boolean> VmResonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReason(android.databinding.ObservableField<java.lang.String> VmReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonChng(android.databinding.ObservableField<java.lang.String> VmButtonChng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeInActive(android.databinding.ObservableField<java.lang.Boolean> VmTimeInActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnSelected(android.databinding.ObservableField<java.lang.Boolean> VmBtnSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLinearDisable(android.databinding.ObservableField<java.lang.Boolean> VmLinearDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(cylanor.my.distributor.tracker.vmClasses.AllowancesVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cylanor.my.distributor.tracker.vmClasses.AllowancesVM vm = mVm;
        android.databinding.ObservableField<java.lang.Boolean> vmVisOfSpnTV = null;
        java.lang.Boolean vmVisOfSpnTVGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmBtnEnable = null;
        java.lang.Boolean vmBtnEnableGet = null;
        android.databinding.ObservableField<java.lang.String> vmTextOfSpinner = null;
        java.lang.String vmTextOfSpinnerGet = null;
        android.databinding.ObservableField<java.lang.String> vmDateFromFormatted = null;
        java.lang.String vmDateFromFormattedGet = null;
        android.databinding.ObservableField<java.lang.String> vmDateToFormatted = null;
        java.lang.String vmDateToFormattedGet = null;
        android.databinding.ObservableField<java.lang.String> vmTotalKm = null;
        java.lang.String vmTotalKmGet = null;
        android.databinding.ObservableField<java.lang.String> vmTravelAmount = null;
        java.lang.String vmTravelAmountGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmCheckBoxEnable = null;
        java.lang.Boolean vmCheckBoxEnableGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmEnable = null;
        java.lang.Boolean vmEnableGet = null;
        android.databinding.ObservableField<java.lang.String> vmDaysNum = null;
        java.lang.String vmDaysNumGet = null;
        android.databinding.ObservableField<java.lang.String> vmStayAmount = null;
        java.lang.String vmStayAmountGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmCheckBoxFood = null;
        java.lang.Boolean vmCheckBoxFoodGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmCheckBoxNoFood = null;
        java.lang.Boolean vmCheckBoxNoFoodGet = null;
        android.databinding.ObservableField<java.lang.String> vmFoodAmount = null;
        java.lang.String vmFoodAmountGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmEnableFood = null;
        java.lang.Boolean vmEnableFoodGet = null;
        android.databinding.ObservableField<java.lang.String> vmTotalAmount = null;
        java.lang.String vmTotalAmountGet = null;
        android.databinding.ObservableField<java.lang.String> vmCurrencyCode = null;
        java.lang.String vmCurrencyCodeGet = null;
        android.databinding.ObservableField<java.lang.String> vmCurrency = null;
        java.lang.String vmCurrencyGet = null;
        android.databinding.ObservableField<java.lang.String> vmRemarks = null;
        java.lang.String vmRemarksGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmAttachHide = null;
        java.lang.Boolean vmAttachHideGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmAttachrecycle = null;
        java.lang.Boolean vmAttachrecycleGet = null;
        android.databinding.ObservableField<java.lang.String> vmAttachmentTextView = null;
        java.lang.String vmAttachmentTextViewGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmAttachrecycle1 = null;
        java.lang.Boolean vmAttachrecycle1Get = null;
        android.databinding.ObservableField<java.lang.String> vmAttachmentTextView1 = null;
        java.lang.String vmAttachmentTextView1Get = null;
        android.databinding.ObservableField<java.lang.Boolean> vmResonVisibility = null;
        java.lang.Boolean vmResonVisibilityGet = null;
        android.databinding.ObservableField<java.lang.String> vmReason = null;
        java.lang.String vmReasonGet = null;
        android.databinding.ObservableField<java.lang.String> vmButtonChng = null;
        java.lang.String vmButtonChngGet = null;
        String vmAllowanceListStatus = null;
        android.databinding.ObservableField<java.lang.Boolean> vmTimeInActive = null;
        java.lang.Boolean vmTimeInActiveGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmBtnSelected = null;
        java.lang.Boolean vmBtnSelectedGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmLinearDisable = null;
        java.lang.Boolean vmLinearDisableGet = null;
        int vmVisOfSpnTVGetViewGONEViewVISIBLE = 0;
        boolean safeUnboxVmBtnEnableGet = false;
        int vmVisOfSpnTVGetViewVISIBLEViewGONE = 0;
        java.lang.String vmDateFromFormattedGetJavaLangObjectNullFromdate = null;
        java.lang.String vmDateToFormattedGetJavaLangObjectNullTodate = null;
        boolean safeUnboxVmCheckBoxEnableGet = false;
        int vmEnableGetViewVISIBLEViewGONE = 0;
        boolean safeUnboxVmCheckBoxFoodGet = false;
        boolean safeUnboxVmCheckBoxNoFoodGet = false;
        boolean safeUnboxVmEnableFoodGet = false;
        int vmAttachHideGetViewVISIBLEViewGONE = 0;
        int vmAttachrecycleGetViewVISIBLEViewGONE = 0;
        int vmAttachrecycleGetViewGONEViewVISIBLE = 0;
        int vmAttachrecycle1GetViewVISIBLEViewGONE = 0;
        int vmAttachrecycle1GetViewGONEViewVISIBLE = 0;
        int vmResonVisibilityGetViewVISIBLEViewGONE = 0;
        boolean safeUnboxVmTimeInActiveGet = false;
        boolean safeUnboxVmBtnSelectedGet = false;
        int vmLinearDisableGetViewVISIBLEViewGONE = 0;
        OnItemSelectedListenerImpl vmOnItemSelectedAndroidwidgetAdapterViewOnItemSelectedListener = null;
        OnCheckedChangeListenerImpl vmOnCheckedChangedAndroidwidgetCompoundButtonOnCheckedChangeListener = null;
        OnTextChangedImpl vmOnTextChangedStayAndroiddatabindingadaptersTextViewBindingAdapterOnTextChanged = null;
        OnCheckedChangeListenerImpl1 vmOnCheckedChangedFoodAndroidwidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl2 vmOnCheckedChangedWithoutFoodAndroidwidgetCompoundButtonOnCheckedChangeListener = null;
        OnTextChangedImpl1 vmOnTextChangedFoodAndroiddatabindingadaptersTextViewBindingAdapterOnTextChanged = null;
        OnClickListenerImpl vmOnCurrencySelectedAndroidviewViewOnClickListener = null;

        if ((dirtyFlags & 0xffffffffL) != 0) {

            if ((dirtyFlags & 0xc0000001L) != 0) {
                    if (vm != null) {
                        // read vmVisOfSpnTV
                        vmVisOfSpnTV = vm.getVisOfSpnTV();
                    }
                    updateRegistration(0, vmVisOfSpnTV);

                    if (vmVisOfSpnTV != null) {
                        // read vmVisOfSpnTV.get()
                        vmVisOfSpnTVGet = vmVisOfSpnTV.get();
                    }
                    // read ((safeUnbox(vmVisOfSpnTVGet)) ? (View.GONE) : (View.VISIBLE))
                    vmVisOfSpnTVGetViewGONEViewVISIBLE = ((android.databinding.ViewDataBinding.safeUnbox(vmVisOfSpnTVGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ((safeUnbox(vmVisOfSpnTVGet)) ? (View.VISIBLE) : (View.GONE))
                    vmVisOfSpnTVGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmVisOfSpnTVGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xc0000002L) != 0) {
                    if (vm != null) {
                        // read vmBtnEnable
                        vmBtnEnable = vm.getBtnEnable();
                    }
                    updateRegistration(1, vmBtnEnable);

                    if (vmBtnEnable != null) {
                        // read vmBtnEnable.get()
                        vmBtnEnableGet = vmBtnEnable.get();
                    }
                    // read safeUnbox(vmBtnEnableGet)
                    safeUnboxVmBtnEnableGet = android.databinding.ViewDataBinding.safeUnbox(vmBtnEnableGet);
            }

            if ((dirtyFlags & 0xc0000004L) != 0) {
                    if (vm != null) {
                        // read vmTextOfSpinner
                        vmTextOfSpinner = vm.getTextOfSpinner();
                    }
                    updateRegistration(2, vmTextOfSpinner);

                    if (vmTextOfSpinner != null) {
                        // read vmTextOfSpinner.get()
                        vmTextOfSpinnerGet = vmTextOfSpinner.get();
                    }
            }

            if ((dirtyFlags & 0xc0000008L) != 0) {
                    if (vm != null) {
                        // read vmDateFromFormatted
                        vmDateFromFormatted = vm.getDateFromFormatted();
                    }
                    updateRegistration(3, vmDateFromFormatted);

                    if (vmDateFromFormatted != null) {
                        // read vmDateFromFormatted.get()
                        vmDateFromFormattedGet = vmDateFromFormatted.get();
                    }
                    // read (((vmDateFromFormattedGet) != (null)) ? (vmDateFromFormattedGet) : ("From Date"))
                    vmDateFromFormattedGetJavaLangObjectNullFromdate = (((vmDateFromFormattedGet) != (null)) ? (vmDateFromFormattedGet) : ("From Date"));
            }

            if ((dirtyFlags & 0xc0000010L) != 0) {
                    if (vm != null) {
                        // read vmDateToFormatted
                        vmDateToFormatted = vm.getDateToFormatted();
                    }
                    updateRegistration(4, vmDateToFormatted);

                    if (vmDateToFormatted != null) {
                        // read vmDateToFormatted.get()
                        vmDateToFormattedGet = vmDateToFormatted.get();
                    }
                    // read (((vmDateToFormattedGet) != (null)) ? (vmDateToFormattedGet) : ("To Date"))
                    vmDateToFormattedGetJavaLangObjectNullTodate = (((vmDateToFormattedGet) != (null)) ? (vmDateToFormattedGet) : ("To Date"));
            }

            if ((dirtyFlags & 0xc0000020L) != 0) {
                    if (vm != null) {
                        // read vmTotalKm
                        vmTotalKm = vm.getTotalKm();
                    }
                    updateRegistration(5, vmTotalKm);

                    if (vmTotalKm != null) {
                        // read vmTotalKm.get()
                        vmTotalKmGet = vmTotalKm.get();
                    }
            }

            if ((dirtyFlags & 0xc0000040L) != 0) {
                    if (vm != null) {
                        // read vmTravelAmount
                        vmTravelAmount = vm.getTravelAmount();
                    }
                    updateRegistration(6, vmTravelAmount);

                    if (vmTravelAmount != null) {
                        // read vmTravelAmount.get()
                        vmTravelAmountGet = vmTravelAmount.get();
                    }
            }

            if ((dirtyFlags & 0xc0000080L) != 0) {
                    if (vm != null) {
                        // read vmCheckBoxEnable
                        vmCheckBoxEnable = vm.getCheckBoxEnable();
                    }
                    updateRegistration(7, vmCheckBoxEnable);

                    if (vmCheckBoxEnable != null) {
                        // read vmCheckBoxEnable.get()
                        vmCheckBoxEnableGet = vmCheckBoxEnable.get();
                    }
                    // read safeUnbox(vmCheckBoxEnableGet)
                    safeUnboxVmCheckBoxEnableGet = android.databinding.ViewDataBinding.safeUnbox(vmCheckBoxEnableGet);
            }

            if ((dirtyFlags & 0xc0000100L) != 0) {
                    if (vm != null) {
                        // read vmEnable
                        vmEnable = vm.getEnable();
                    }
                    updateRegistration(8, vmEnable);

                    if (vmEnable != null) {
                        // read vmEnable.get()
                        vmEnableGet = vmEnable.get();
                    }
                    // read ((safeUnbox(vmEnableGet)) ? (View.VISIBLE) : (View.GONE))
                    vmEnableGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmEnableGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xc0000200L) != 0) {
                    if (vm != null) {
                        // read vmDaysNum
                        vmDaysNum = vm.getDaysNum();
                    }
                    updateRegistration(9, vmDaysNum);

                    if (vmDaysNum != null) {
                        // read vmDaysNum.get()
                        vmDaysNumGet = vmDaysNum.get();
                    }
            }

            if ((dirtyFlags & 0xc0000400L) != 0) {
                    if (vm != null) {
                        // read vmStayAmount
                        vmStayAmount = vm.getStayAmount();
                    }
                    updateRegistration(10, vmStayAmount);

                    if (vmStayAmount != null) {
                        // read vmStayAmount.get()
                        vmStayAmountGet = vmStayAmount.get();
                    }
            }

            if ((dirtyFlags & 0xc0000800L) != 0) {
                    if (vm != null) {
                        // read vmCheckBoxFood
                        vmCheckBoxFood = vm.getCheckBoxFood();
                    }
                    updateRegistration(11, vmCheckBoxFood);

                    if (vmCheckBoxFood != null) {
                        // read vmCheckBoxFood.get()
                        vmCheckBoxFoodGet = vmCheckBoxFood.get();
                    }
                    // read safeUnbox(vmCheckBoxFoodGet)
                    safeUnboxVmCheckBoxFoodGet = android.databinding.ViewDataBinding.safeUnbox(vmCheckBoxFoodGet);
            }

            if ((dirtyFlags & 0xc0001000L) != 0) {
                    if (vm != null) {
                        // read vmCheckBoxNoFood
                        vmCheckBoxNoFood = vm.getCheckBoxNoFood();
                    }
                    updateRegistration(12, vmCheckBoxNoFood);

                    if (vmCheckBoxNoFood != null) {
                        // read vmCheckBoxNoFood.get()
                        vmCheckBoxNoFoodGet = vmCheckBoxNoFood.get();
                    }
                    // read safeUnbox(vmCheckBoxNoFoodGet)
                    safeUnboxVmCheckBoxNoFoodGet = android.databinding.ViewDataBinding.safeUnbox(vmCheckBoxNoFoodGet);
            }

            if ((dirtyFlags & 0xc0002000L) != 0) {
                    if (vm != null) {
                        // read vmFoodAmount
                        vmFoodAmount = vm.getFoodAmount();
                    }
                    updateRegistration(13, vmFoodAmount);

                    if (vmFoodAmount != null) {
                        // read vmFoodAmount.get()
                        vmFoodAmountGet = vmFoodAmount.get();
                    }
            }

            if ((dirtyFlags & 0xc0004000L) != 0) {
                    if (vm != null) {
                        // read vmEnableFood
                        vmEnableFood = vm.getEnableFood();
                    }
                    updateRegistration(14, vmEnableFood);

                    if (vmEnableFood != null) {
                        // read vmEnableFood.get()
                        vmEnableFoodGet = vmEnableFood.get();
                    }
                    // read safeUnbox(vmEnableFoodGet)
                    safeUnboxVmEnableFoodGet = android.databinding.ViewDataBinding.safeUnbox(vmEnableFoodGet);
            }

            if ((dirtyFlags & 0xc0008000L) != 0) {
                    if (vm != null) {
                        // read vmTotalAmount
                        vmTotalAmount = vm.getTotalAmount();
                    }
                    updateRegistration(15, vmTotalAmount);

                    if (vmTotalAmount != null) {
                        // read vmTotalAmount.get()
                        vmTotalAmountGet = vmTotalAmount.get();
                    }
            }

            if ((dirtyFlags & 0xc0010000L) != 0) {
                    if (vm != null) {
                        // read vmCurrencyCode
                        vmCurrencyCode = vm.getCurrencyCode();
                    }
                    updateRegistration(16, vmCurrencyCode);

                    if (vmCurrencyCode != null) {
                        // read vmCurrencyCode.get()
                        vmCurrencyCodeGet = vmCurrencyCode.get();
                    }
            }

            if ((dirtyFlags & 0xc0020000L) != 0) {
                    if (vm != null) {
                        // read vmCurrency
                        vmCurrency = vm.getCurrency();
                    }
                    updateRegistration(17, vmCurrency);

                    if (vmCurrency != null) {
                        // read vmCurrency.get()
                        vmCurrencyGet = vmCurrency.get();
                    }
            }

            if ((dirtyFlags & 0xc0040000L) != 0) {
                    if (vm != null) {
                        // read vmRemarks
                        vmRemarks = vm.getRemarks();
                    }
                    updateRegistration(18, vmRemarks);

                    if (vmRemarks != null) {
                        // read vmRemarks.get()
                        vmRemarksGet = vmRemarks.get();
                    }
            }

            if ((dirtyFlags & 0xc0080000L) != 0) {
                    if (vm != null) {
                        // read vmAttachHide
                        vmAttachHide = vm.getAttachHide();
                    }
                    updateRegistration(19, vmAttachHide);

                    if (vmAttachHide != null) {
                        // read vmAttachHide.get()
                        vmAttachHideGet = vmAttachHide.get();
                    }
                    // read ((safeUnbox(vmAttachHideGet)) ? (View.VISIBLE) : (View.GONE))
                    vmAttachHideGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmAttachHideGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xc0100000L) != 0) {
                    if (vm != null) {
                        // read vmAttachrecycle
                        vmAttachrecycle = vm.getAttachrecycle();
                    }
                    updateRegistration(20, vmAttachrecycle);

                    if (vmAttachrecycle != null) {
                        // read vmAttachrecycle.get()
                        vmAttachrecycleGet = vmAttachrecycle.get();
                    }
                    // read ((safeUnbox(vmAttachrecycleGet)) ? (View.VISIBLE) : (View.GONE))
                    vmAttachrecycleGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmAttachrecycleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ((safeUnbox(vmAttachrecycleGet)) ? (View.GONE) : (View.VISIBLE))
                    vmAttachrecycleGetViewGONEViewVISIBLE = ((android.databinding.ViewDataBinding.safeUnbox(vmAttachrecycleGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xc0200000L) != 0) {
                    if (vm != null) {
                        // read vmAttachmentTextView
                        vmAttachmentTextView = vm.getAttachmentTextView();
                    }
                    updateRegistration(21, vmAttachmentTextView);

                    if (vmAttachmentTextView != null) {
                        // read vmAttachmentTextView.get()
                        vmAttachmentTextViewGet = vmAttachmentTextView.get();
                    }
            }

            if ((dirtyFlags & 0xc0400000L) != 0) {
                    if (vm != null) {
                        // read vmAttachrecycle1
                        vmAttachrecycle1 = vm.getAttachrecycle1();
                    }
                    updateRegistration(22, vmAttachrecycle1);

                    if (vmAttachrecycle1 != null) {
                        // read vmAttachrecycle1.get()
                        vmAttachrecycle1Get = vmAttachrecycle1.get();
                    }
                    // read ((safeUnbox(vmAttachrecycle1Get)) ? (View.VISIBLE) : (View.GONE))
                    vmAttachrecycle1GetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmAttachrecycle1Get)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ((safeUnbox(vmAttachrecycle1Get)) ? (View.GONE) : (View.VISIBLE))
                    vmAttachrecycle1GetViewGONEViewVISIBLE = ((android.databinding.ViewDataBinding.safeUnbox(vmAttachrecycle1Get)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xc0800000L) != 0) {
                    if (vm != null) {
                        // read vmAttachmentTextView1
                        vmAttachmentTextView1 = vm.getAttachmentTextView1();
                    }
                    updateRegistration(23, vmAttachmentTextView1);

                    if (vmAttachmentTextView1 != null) {
                        // read vmAttachmentTextView1.get()
                        vmAttachmentTextView1Get = vmAttachmentTextView1.get();
                    }
            }

            if ((dirtyFlags & 0xc1000000L) != 0) {
                    if (vm != null) {
                        // read vmResonVisibility
                        vmResonVisibility = vm.getResonVisibility();
                    }
                    updateRegistration(24, vmResonVisibility);

                    if (vmResonVisibility != null) {
                        // read vmResonVisibility.get()
                        vmResonVisibilityGet = vmResonVisibility.get();
                    }
                    // read ((safeUnbox(vmResonVisibilityGet)) ? (View.VISIBLE) : (View.GONE))
                    vmResonVisibilityGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmResonVisibilityGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xc2000000L) != 0) {
                    if (vm != null) {
                        // read vmReason
                        vmReason = vm.getReason();
                    }
                    updateRegistration(25, vmReason);

                    if (vmReason != null) {
                        // read vmReason.get()
                        vmReasonGet = vmReason.get();
                    }
            }

            if ((dirtyFlags & 0xc4000000L) != 0) {
                    if (vm != null) {
                        // read vmButtonChng
                        vmButtonChng = vm.getButtonChng();
                    }
                    updateRegistration(26, vmButtonChng);

                    if (vmButtonChng != null) {
                        // read vmButtonChng.get()
                        vmButtonChngGet = vmButtonChng.get();
                    }
            }

            if ((dirtyFlags & 0xc0000000L) != 0) {
                    if (vm != null) {
                        // read vmAllowanceListStatus
                        vmAllowanceListStatus = (vm.getAllowanceList()) == null ? null : (vm.getAllowanceList()).getStatus();
                    }
            }

            if ((dirtyFlags & 0xc8000000L) != 0) {
                    if (vm != null) {
                        // read vmTimeInActive
                        vmTimeInActive = vm.getTimeInActive();
                    }
                    updateRegistration(27, vmTimeInActive);

                    if (vmTimeInActive != null) {
                        // read vmTimeInActive.get()
                        vmTimeInActiveGet = vmTimeInActive.get();
                    }
                    // read safeUnbox(vmTimeInActiveGet)
                    safeUnboxVmTimeInActiveGet = android.databinding.ViewDataBinding.safeUnbox(vmTimeInActiveGet);
            }

            if ((dirtyFlags & 0xd0000000L) != 0) {
                    if (vm != null) {
                        // read vmBtnSelected
                        vmBtnSelected = vm.getBtnSelected();
                    }
                    updateRegistration(28, vmBtnSelected);

                    if (vmBtnSelected != null) {
                        // read vmBtnSelected.get()
                        vmBtnSelectedGet = vmBtnSelected.get();
                    }
                    // read safeUnbox(vmBtnSelectedGet)
                    safeUnboxVmBtnSelectedGet = android.databinding.ViewDataBinding.safeUnbox(vmBtnSelectedGet);
            }

            if ((dirtyFlags & 0xe0000000L) != 0) {
                    if (vm != null) {
                        // read vmLinearDisable
                        vmLinearDisable = vm.getLinearDisable();
                    }
                    updateRegistration(29, vmLinearDisable);

                    if (vmLinearDisable != null) {
                        // read vmLinearDisable.get()
                        vmLinearDisableGet = vmLinearDisable.get();
                    }
                    // read ((safeUnbox(vmLinearDisableGet)) ? (View.VISIBLE) : (View.GONE))
                    vmLinearDisableGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmLinearDisableGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc0000000L) != 0) {
                    if (vm != null) {
                        // read vm::onItemSelected
                        vmOnItemSelectedAndroidwidgetAdapterViewOnItemSelectedListener = (((mVmOnItemSelectedAndroidwidgetAdapterViewOnItemSelectedListener == null) ? (mVmOnItemSelectedAndroidwidgetAdapterViewOnItemSelectedListener = new OnItemSelectedListenerImpl()) : mVmOnItemSelectedAndroidwidgetAdapterViewOnItemSelectedListener).setValue(vm));
                        // read vm::onCheckedChanged
                        vmOnCheckedChangedAndroidwidgetCompoundButtonOnCheckedChangeListener = (((mVmOnCheckedChangedAndroidwidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedAndroidwidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mVmOnCheckedChangedAndroidwidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                        // read vm::onTextChangedStay
                        vmOnTextChangedStayAndroiddatabindingadaptersTextViewBindingAdapterOnTextChanged = (((mVmOnTextChangedStayAndroiddatabindingadaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmOnTextChangedStayAndroiddatabindingadaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mVmOnTextChangedStayAndroiddatabindingadaptersTextViewBindingAdapterOnTextChanged).setValue(vm));
                        // read vm::onCheckedChangedFood
                        vmOnCheckedChangedFoodAndroidwidgetCompoundButtonOnCheckedChangeListener = (((mVmOnCheckedChangedFoodAndroidwidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedFoodAndroidwidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mVmOnCheckedChangedFoodAndroidwidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                        // read vm::onCheckedChangedWithoutFood
                        vmOnCheckedChangedWithoutFoodAndroidwidgetCompoundButtonOnCheckedChangeListener = (((mVmOnCheckedChangedWithoutFoodAndroidwidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedWithoutFoodAndroidwidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2()) : mVmOnCheckedChangedWithoutFoodAndroidwidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                        // read vm::onTextChangedFood
                        vmOnTextChangedFoodAndroiddatabindingadaptersTextViewBindingAdapterOnTextChanged = (((mVmOnTextChangedFoodAndroiddatabindingadaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmOnTextChangedFoodAndroiddatabindingadaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mVmOnTextChangedFoodAndroiddatabindingadaptersTextViewBindingAdapterOnTextChanged).setValue(vm));
                        // read vm::onCurrencySelected
                        vmOnCurrencySelectedAndroidviewViewOnClickListener = (((mVmOnCurrencySelectedAndroidviewViewOnClickListener == null) ? (mVmOnCurrencySelectedAndroidviewViewOnClickListener = new OnClickListenerImpl()) : mVmOnCurrencySelectedAndroidviewViewOnClickListener).setValue(vm));
                    }
            }
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {

            this.spinner.setVisibility(vmVisOfSpnTVGetViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(vmVisOfSpnTVGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {

            this.spinner.setEnabled(safeUnboxVmBtnEnableGet);
            this.mboundView3.setEnabled(safeUnboxVmBtnEnableGet);
            this.mboundView4.setEnabled(safeUnboxVmBtnEnableGet);
            this.mboundView5.setEnabled(safeUnboxVmBtnEnableGet);
            this.mboundView8.setEnabled(safeUnboxVmBtnEnableGet);
            this.mboundView18.setEnabled(safeUnboxVmBtnEnableGet);
            this.mboundView19.setEnabled(safeUnboxVmBtnEnableGet);
        }
        if ((dirtyFlags & 0xc0000000L) != 0) {

            this.spinner.setOnItemSelectedListener(vmOnItemSelectedAndroidwidgetAdapterViewOnItemSelectedListener);
            this.mboundView18.setOnClickListener(vmOnCurrencySelectedAndroidviewViewOnClickListener);
            cylanor.my.distributor.tracker.vmClasses.AllowancesVMKt.setButtonStatesAllowance(this.mboundView29, vmAllowanceListStatus);
            cylanor.my.distributor.tracker.vmClasses.AllowancesVMKt.setEmojiAllowance(this.mboundView29, vmAllowanceListStatus);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, vmOnTextChangedStayAndroiddatabindingadaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, vmOnTextChangedFoodAndroiddatabindingadaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, vmOnCheckedChangedAndroidwidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radio1, vmOnCheckedChangedFoodAndroidwidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radio2, vmOnCheckedChangedWithoutFoodAndroidwidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc0000004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTextOfSpinnerGet);
        }
        if ((dirtyFlags & 0xc0000008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDateFromFormattedGetJavaLangObjectNullFromdate);
        }
        if ((dirtyFlags & 0x80000000L) != 0) {

            this.mboundView3.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback17);
            this.mboundView29.setOnClickListener(mCallback18);
            this.accept.setOnClickListener(mCallback20);
            this.reject.setOnClickListener(mCallback21);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDateToFormattedGetJavaLangObjectNullTodate);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTotalKmGet);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTravelAmountGet);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, safeUnboxVmCheckBoxEnableGet);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {

            this.mboundView9.setVisibility(vmEnableGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmDaysNumGet);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmStayAmountGet);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radio1, safeUnboxVmCheckBoxFoodGet);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radio2, safeUnboxVmCheckBoxNoFoodGet);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmFoodAmountGet);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {

            this.mboundView15.setEnabled(safeUnboxVmEnableFoodGet);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmTotalAmountGet);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmCurrencyCodeGet);
        }
        if ((dirtyFlags & 0xc0020000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmCurrencyGet);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmRemarksGet);
        }
        if ((dirtyFlags & 0xc0080000L) != 0) {

            this.attachmentRoot.setVisibility(vmAttachHideGetViewVISIBLEViewGONE);
            this.attachmentRoot1.setVisibility(vmAttachHideGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {

            this.attachmentList.setVisibility(vmAttachrecycleGetViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(vmAttachrecycleGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmAttachmentTextViewGet);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {

            this.attachmentList1.setVisibility(vmAttachrecycle1GetViewVISIBLEViewGONE);
            this.mboundView25.setVisibility(vmAttachrecycle1GetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmAttachmentTextView1Get);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {

            this.mboundView27.setVisibility(vmResonVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, vmReasonGet);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, vmButtonChngGet);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {

            cylanor.my.distributor.tracker.vmClasses.BindingAdaptersKt.setAllowanceActive(this.mboundView29, safeUnboxVmTimeInActiveGet);
        }
        if ((dirtyFlags & 0xd0000000L) != 0) {

            cylanor.my.distributor.tracker.vmClasses.LeaveVMKt.setAllowanceSelected(this.mboundView29, safeUnboxVmBtnSelectedGet);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {

            this.mboundView30.setVisibility(vmLinearDisableGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.AllowancesVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openDatePickerFrom();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.AllowancesVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openDatePickerTo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.AllowancesVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onTravelClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.AllowancesVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.dialogOpen();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.AllowancesVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onAcceptClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.vmClasses.AllowancesVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onRejectClick();
                }
                break;
            }
        }
    }
    public static class OnItemSelectedListenerImpl implements android.widget.AdapterView.OnItemSelectedListener{
        private cylanor.my.distributor.tracker.vmClasses.AllowancesVM value;
        public OnItemSelectedListenerImpl setValue(cylanor.my.distributor.tracker.vmClasses.AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(android.widget.AdapterView<?> arg0, android.view.View arg1, int arg2, long arg3) {
            this.value.onItemSelected(arg0, arg1, arg2, arg3);
        }
        @Override
        public void onNothingSelected(android.widget.AdapterView<?> arg0) {
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.vmClasses.AllowancesVM value;
        public OnCheckedChangeListenerImpl setValue(cylanor.my.distributor.tracker.vmClasses.AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChanged(arg0, arg1);
        }
    }
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private cylanor.my.distributor.tracker.vmClasses.AllowancesVM value;
        public OnTextChangedImpl setValue(cylanor.my.distributor.tracker.vmClasses.AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChangedStay(arg0, arg1, arg2, arg3);
        }
    }
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.vmClasses.AllowancesVM value;
        public OnCheckedChangeListenerImpl1 setValue(cylanor.my.distributor.tracker.vmClasses.AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChangedFood(arg0, arg1);
        }
    }
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.vmClasses.AllowancesVM value;
        public OnCheckedChangeListenerImpl2 setValue(cylanor.my.distributor.tracker.vmClasses.AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChangedWithoutFood(arg0, arg1);
        }
    }
    public static class OnTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private cylanor.my.distributor.tracker.vmClasses.AllowancesVM value;
        public OnTextChangedImpl1 setValue(cylanor.my.distributor.tracker.vmClasses.AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChangedFood(arg0, arg1, arg2, arg3);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cylanor.my.distributor.tracker.vmClasses.AllowancesVM value;
        public OnClickListenerImpl setValue(cylanor.my.distributor.tracker.vmClasses.AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCurrencySelected(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.visOfSpnTV
        flag 1 (0x2L): vm.btnEnable
        flag 2 (0x4L): vm.textOfSpinner
        flag 3 (0x8L): vm.dateFromFormatted
        flag 4 (0x10L): vm.dateToFormatted
        flag 5 (0x20L): vm.totalKm
        flag 6 (0x40L): vm.travelAmount
        flag 7 (0x80L): vm.checkBoxEnable
        flag 8 (0x100L): vm.enable
        flag 9 (0x200L): vm.daysNum
        flag 10 (0x400L): vm.stayAmount
        flag 11 (0x800L): vm.checkBoxFood
        flag 12 (0x1000L): vm.checkBoxNoFood
        flag 13 (0x2000L): vm.foodAmount
        flag 14 (0x4000L): vm.enableFood
        flag 15 (0x8000L): vm.totalAmount
        flag 16 (0x10000L): vm.currencyCode
        flag 17 (0x20000L): vm.currency
        flag 18 (0x40000L): vm.remarks
        flag 19 (0x80000L): vm.attachHide
        flag 20 (0x100000L): vm.attachrecycle
        flag 21 (0x200000L): vm.attachmentTextView
        flag 22 (0x400000L): vm.attachrecycle1
        flag 23 (0x800000L): vm.attachmentTextView1
        flag 24 (0x1000000L): vm.resonVisibility
        flag 25 (0x2000000L): vm.reason
        flag 26 (0x4000000L): vm.buttonChng
        flag 27 (0x8000000L): vm.timeInActive
        flag 28 (0x10000000L): vm.btnSelected
        flag 29 (0x20000000L): vm.linearDisable
        flag 30 (0x40000000L): vm
        flag 31 (0x80000000L): null
    flag mapping end*/
    //end
}
