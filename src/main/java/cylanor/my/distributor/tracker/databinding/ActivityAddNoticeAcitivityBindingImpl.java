package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;

/**
 * Binds an AddNoticeVM to the notice form: the type choice, title and description both ways
 * (or the read-only texts in view mode), the urgent check, attachments, who posted it and when,
 * the interest counts and the interested/not interested actions, and the submit button.
 */
public class ActivityAddNoticeAcitivityBindingImpl extends ActivityAddNoticeAcitivityBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAdd, 26);
        sViewsWithIds.put(R.id.btnClose, 27);
        sViewsWithIds.put(R.id.hise, 28);
        sViewsWithIds.put(R.id.imageView, 29);
        sViewsWithIds.put(R.id.parent, 30);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView22;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView23;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView24;
    @NonNull
    private final android.widget.ProgressBar mboundView25;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    private OnCheckedChangeListenerImpl mVmOnMeetingAndroidwidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl1 mVmOnEventAndroidwidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl2 mVmOnGeneralAndroidwidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl3 mVmOnCheckedChangedAndroidwidgetCompoundButtonOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmTitle.get()
            //         is vmTitle.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.admin.vm.AddNoticeVM vm = mVm;
            android.databinding.ObservableField<java.lang.String> vmTitle = null;
            if ((vm) != (null)) {
                vmTitle = vm.getTitle();
                if ((vmTitle) != (null)) {
                    vmTitle.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener descriptionandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDescription.get()
            //         is vmDescription.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(description);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.admin.vm.AddNoticeVM vm = mVm;
            android.databinding.ObservableField<java.lang.String> vmDescription = null;
            if ((vm) != (null)) {
                vmDescription = vm.getDescription();
                if ((vmDescription) != (null)) {
                    vmDescription.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityAddNoticeAcitivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAddNoticeAcitivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.support.v7.widget.CardView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[30]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.description.setTag(null);
        this.layputViewDescription.setTag(null);
        this.descriptionView.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.attachmentRoot.setTag(null);
        this.attachmentList.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.support.v7.widget.AppCompatButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.support.v7.widget.AppCompatButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.support.v7.widget.AppCompatButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ProgressBar) bindings[25];
        this.mboundView25.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        mCallback26 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 2);
        mCallback27 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 3);
        mCallback28 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 4);
        mCallback29 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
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
            setVm((cylanor.my.distributor.tracker.admin.vm.AddNoticeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.my.distributor.tracker.admin.vm.AddNoticeVM Vm) {
        updateRegistration(23, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStatusGone((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMeeting((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEvent((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmGeneral((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmNoticeType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCheckBoxText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmUrgentCheckBox((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmImportant((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmBtnStatusGone((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmRecyclerViewGone((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmAttachmentTextView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmPostedBy((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmPostedTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmHideInterestCount((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmInterestedCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeVmNotInterestedCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeVmShowAction((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmInterestedEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeVmNotInterestedEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeVmBtnText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmProgressVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeVm((cylanor.my.distributor.tracker.admin.vm.AddNoticeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatusGone(android.databinding.ObservableField<java.lang.Boolean> VmStatusGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMeeting(android.databinding.ObservableField<java.lang.Boolean> VmMeeting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEvent(android.databinding.ObservableField<java.lang.Boolean> VmEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGeneral(android.databinding.ObservableField<java.lang.Boolean> VmGeneral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoticeType(android.databinding.ObservableField<java.lang.String> VmNoticeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(android.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(android.databinding.ObservableField<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckBoxText(android.databinding.ObservableField<java.lang.String> VmCheckBoxText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrgentCheckBox(android.databinding.ObservableField<java.lang.Boolean> VmUrgentCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImportant(android.databinding.ObservableField<java.lang.Boolean> VmImportant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnStatusGone(android.databinding.ObservableField<java.lang.Boolean> VmBtnStatusGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecyclerViewGone(android.databinding.ObservableField<java.lang.Boolean> VmRecyclerViewGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAttachmentTextView(android.databinding.ObservableField<java.lang.String> VmAttachmentTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPostedBy(android.databinding.ObservableField<java.lang.String> VmPostedBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPostedTime(android.databinding.ObservableField<java.lang.String> VmPostedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHideInterestCount(android.databinding.ObservableField<java.lang.Boolean> VmHideInterestCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInterestedCount(android.databinding.ObservableField<java.lang.Integer> VmInterestedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotInterestedCount(android.databinding.ObservableField<java.lang.Integer> VmNotInterestedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAction(android.databinding.ObservableField<java.lang.Boolean> VmShowAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInterestedEnable(android.databinding.ObservableField<java.lang.Boolean> VmInterestedEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotInterestedEnable(android.databinding.ObservableField<java.lang.Boolean> VmNotInterestedEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnText(android.databinding.ObservableField<java.lang.String> VmBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(android.databinding.ObservableField<java.lang.Boolean> VmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(cylanor.my.distributor.tracker.admin.vm.AddNoticeVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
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
        cylanor.my.distributor.tracker.admin.vm.AddNoticeVM vm = mVm;
        android.databinding.ObservableField<java.lang.Boolean> vmStatusGone = null;
        java.lang.Boolean vmStatusGoneGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmMeeting = null;
        java.lang.Boolean vmMeetingGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmEvent = null;
        java.lang.Boolean vmEventGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmGeneral = null;
        java.lang.Boolean vmGeneralGet = null;
        android.databinding.ObservableField<java.lang.String> vmNoticeType = null;
        java.lang.String vmNoticeTypeGet = null;
        android.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        android.databinding.ObservableField<java.lang.String> vmDescription = null;
        java.lang.String vmDescriptionGet = null;
        android.databinding.ObservableField<java.lang.String> vmCheckBoxText = null;
        java.lang.String vmCheckBoxTextGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmUrgentCheckBox = null;
        java.lang.Boolean vmUrgentCheckBoxGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmImportant = null;
        java.lang.Boolean vmImportantGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmBtnStatusGone = null;
        java.lang.Boolean vmBtnStatusGoneGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmRecyclerViewGone = null;
        java.lang.Boolean vmRecyclerViewGoneGet = null;
        android.databinding.ObservableField<java.lang.String> vmAttachmentTextView = null;
        java.lang.String vmAttachmentTextViewGet = null;
        android.databinding.ObservableField<java.lang.String> vmPostedBy = null;
        java.lang.String vmPostedByGet = null;
        android.databinding.ObservableField<java.lang.String> vmPostedTime = null;
        java.lang.String vmPostedTimeGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmHideInterestCount = null;
        java.lang.Boolean vmHideInterestCountGet = null;
        android.databinding.ObservableField<java.lang.Integer> vmInterestedCount = null;
        java.lang.Integer vmInterestedCountGet = null;
        android.databinding.ObservableField<java.lang.Integer> vmNotInterestedCount = null;
        java.lang.Integer vmNotInterestedCountGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmShowAction = null;
        java.lang.Boolean vmShowActionGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmInterestedEnable = null;
        java.lang.Boolean vmInterestedEnableGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmNotInterestedEnable = null;
        java.lang.Boolean vmNotInterestedEnableGet = null;
        android.databinding.ObservableField<java.lang.String> vmBtnText = null;
        java.lang.String vmBtnTextGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmProgressVisible = null;
        java.lang.Boolean vmProgressVisibleGet = null;
        int vmStatusGoneGetViewVISIBLEViewGONE = 0;
        boolean safeUnboxVmMeetingGet = false;
        boolean safeUnboxVmEventGet = false;
        boolean safeUnboxVmGeneralGet = false;
        int vmStatusGoneGetViewGONEViewVISIBLE = 0;
        boolean safeUnboxVmStatusGoneGet = false;
        java.lang.String vmCheckBoxTextGetJavaLangObjectNullUrgent = null;
        boolean safeUnboxVmUrgentCheckBoxGet = false;
        int vmImportantGetViewVISIBLEViewGONE = 0;
        int vmBtnStatusGoneGetViewVISIBLEViewGONE = 0;
        int vmRecyclerViewGoneGetViewVISIBLEViewGONE = 0;
        int vmRecyclerViewGoneGetViewGONEViewVISIBLE = 0;
        int vmHideInterestCountGetViewGONEViewVISIBLE = 0;
        java.lang.String stringValueOfVmInterestedCountGet = null;
        java.lang.String stringValueOfVmNotInterestedCountGet = null;
        int vmShowActionGetViewVISIBLEViewGONE = 0;
        boolean safeUnboxVmInterestedEnableGet = false;
        boolean safeUnboxVmNotInterestedEnableGet = false;
        int vmProgressVisibleGetViewVISIBLEViewGONE = 0;
        OnCheckedChangeListenerImpl vmOnMeetingAndroidwidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl1 vmOnEventAndroidwidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl2 vmOnGeneralAndroidwidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl3 vmOnCheckedChangedAndroidwidgetCompoundButtonOnCheckedChangeListener = null;

        if ((dirtyFlags & 0x1ffffffL) != 0) {

            if ((dirtyFlags & 0x1800001L) != 0) {
                    if (vm != null) {
                        // read vmStatusGone
                        vmStatusGone = vm.getStatusGone();
                    }
                    updateRegistration(0, vmStatusGone);

                    if (vmStatusGone != null) {
                        // read vmStatusGone.get()
                        vmStatusGoneGet = vmStatusGone.get();
                    }
                    // read ((safeUnbox(vmStatusGoneGet)) ? (View.VISIBLE) : (View.GONE))
                    vmStatusGoneGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmStatusGoneGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ((safeUnbox(vmStatusGoneGet)) ? (View.GONE) : (View.VISIBLE))
                    vmStatusGoneGetViewGONEViewVISIBLE = ((android.databinding.ViewDataBinding.safeUnbox(vmStatusGoneGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(vmStatusGoneGet)
                    safeUnboxVmStatusGoneGet = android.databinding.ViewDataBinding.safeUnbox(vmStatusGoneGet);
            }

            if ((dirtyFlags & 0x1800002L) != 0) {
                    if (vm != null) {
                        // read vmMeeting
                        vmMeeting = vm.isMeeting();
                    }
                    updateRegistration(1, vmMeeting);

                    if (vmMeeting != null) {
                        // read vmMeeting.get()
                        vmMeetingGet = vmMeeting.get();
                    }
                    // read safeUnbox(vmMeetingGet)
                    safeUnboxVmMeetingGet = android.databinding.ViewDataBinding.safeUnbox(vmMeetingGet);
            }

            if ((dirtyFlags & 0x1800004L) != 0) {
                    if (vm != null) {
                        // read vmEvent
                        vmEvent = vm.isEvent();
                    }
                    updateRegistration(2, vmEvent);

                    if (vmEvent != null) {
                        // read vmEvent.get()
                        vmEventGet = vmEvent.get();
                    }
                    // read safeUnbox(vmEventGet)
                    safeUnboxVmEventGet = android.databinding.ViewDataBinding.safeUnbox(vmEventGet);
            }

            if ((dirtyFlags & 0x1800008L) != 0) {
                    if (vm != null) {
                        // read vmGeneral
                        vmGeneral = vm.isGeneral();
                    }
                    updateRegistration(3, vmGeneral);

                    if (vmGeneral != null) {
                        // read vmGeneral.get()
                        vmGeneralGet = vmGeneral.get();
                    }
                    // read safeUnbox(vmGeneralGet)
                    safeUnboxVmGeneralGet = android.databinding.ViewDataBinding.safeUnbox(vmGeneralGet);
            }

            if ((dirtyFlags & 0x1800010L) != 0) {
                    if (vm != null) {
                        // read vmNoticeType
                        vmNoticeType = vm.getNoticeType();
                    }
                    updateRegistration(4, vmNoticeType);

                    if (vmNoticeType != null) {
                        // read vmNoticeType.get()
                        vmNoticeTypeGet = vmNoticeType.get();
                    }
            }

            if ((dirtyFlags & 0x1800020L) != 0) {
                    if (vm != null) {
                        // read vmTitle
                        vmTitle = vm.getTitle();
                    }
                    updateRegistration(5, vmTitle);

                    if (vmTitle != null) {
                        // read vmTitle.get()
                        vmTitleGet = vmTitle.get();
                    }
            }

            if ((dirtyFlags & 0x1800040L) != 0) {
                    if (vm != null) {
                        // read vmDescription
                        vmDescription = vm.getDescription();
                    }
                    updateRegistration(6, vmDescription);

                    if (vmDescription != null) {
                        // read vmDescription.get()
                        vmDescriptionGet = vmDescription.get();
                    }
            }

            if ((dirtyFlags & 0x1800080L) != 0) {
                    if (vm != null) {
                        // read vmCheckBoxText
                        vmCheckBoxText = vm.getCheckBoxText();
                    }
                    updateRegistration(7, vmCheckBoxText);

                    if (vmCheckBoxText != null) {
                        // read vmCheckBoxText.get()
                        vmCheckBoxTextGet = vmCheckBoxText.get();
                    }
                    // read (((vmCheckBoxTextGet) != (null)) ? (vmCheckBoxTextGet) : ("Urgent"))
                    vmCheckBoxTextGetJavaLangObjectNullUrgent = (((vmCheckBoxTextGet) != (null)) ? (vmCheckBoxTextGet) : ("Urgent"));
            }

            if ((dirtyFlags & 0x1800100L) != 0) {
                    if (vm != null) {
                        // read vmUrgentCheckBox
                        vmUrgentCheckBox = vm.getUrgentCheckBox();
                    }
                    updateRegistration(8, vmUrgentCheckBox);

                    if (vmUrgentCheckBox != null) {
                        // read vmUrgentCheckBox.get()
                        vmUrgentCheckBoxGet = vmUrgentCheckBox.get();
                    }
                    // read safeUnbox(vmUrgentCheckBoxGet)
                    safeUnboxVmUrgentCheckBoxGet = android.databinding.ViewDataBinding.safeUnbox(vmUrgentCheckBoxGet);
            }

            if ((dirtyFlags & 0x1800200L) != 0) {
                    if (vm != null) {
                        // read vmImportant
                        vmImportant = vm.isImportant();
                    }
                    updateRegistration(9, vmImportant);

                    if (vmImportant != null) {
                        // read vmImportant.get()
                        vmImportantGet = vmImportant.get();
                    }
                    // read ((safeUnbox(vmImportantGet)) ? (View.VISIBLE) : (View.GONE))
                    vmImportantGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmImportantGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1800400L) != 0) {
                    if (vm != null) {
                        // read vmBtnStatusGone
                        vmBtnStatusGone = vm.getBtnStatusGone();
                    }
                    updateRegistration(10, vmBtnStatusGone);

                    if (vmBtnStatusGone != null) {
                        // read vmBtnStatusGone.get()
                        vmBtnStatusGoneGet = vmBtnStatusGone.get();
                    }
                    // read ((safeUnbox(vmBtnStatusGoneGet)) ? (View.VISIBLE) : (View.GONE))
                    vmBtnStatusGoneGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmBtnStatusGoneGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1800800L) != 0) {
                    if (vm != null) {
                        // read vmRecyclerViewGone
                        vmRecyclerViewGone = vm.getRecyclerViewGone();
                    }
                    updateRegistration(11, vmRecyclerViewGone);

                    if (vmRecyclerViewGone != null) {
                        // read vmRecyclerViewGone.get()
                        vmRecyclerViewGoneGet = vmRecyclerViewGone.get();
                    }
                    // read ((safeUnbox(vmRecyclerViewGoneGet)) ? (View.VISIBLE) : (View.GONE))
                    vmRecyclerViewGoneGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmRecyclerViewGoneGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ((safeUnbox(vmRecyclerViewGoneGet)) ? (View.GONE) : (View.VISIBLE))
                    vmRecyclerViewGoneGetViewGONEViewVISIBLE = ((android.databinding.ViewDataBinding.safeUnbox(vmRecyclerViewGoneGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x1801000L) != 0) {
                    if (vm != null) {
                        // read vmAttachmentTextView
                        vmAttachmentTextView = vm.getAttachmentTextView();
                    }
                    updateRegistration(12, vmAttachmentTextView);

                    if (vmAttachmentTextView != null) {
                        // read vmAttachmentTextView.get()
                        vmAttachmentTextViewGet = vmAttachmentTextView.get();
                    }
            }

            if ((dirtyFlags & 0x1802000L) != 0) {
                    if (vm != null) {
                        // read vmPostedBy
                        vmPostedBy = vm.getPostedBy();
                    }
                    updateRegistration(13, vmPostedBy);

                    if (vmPostedBy != null) {
                        // read vmPostedBy.get()
                        vmPostedByGet = vmPostedBy.get();
                    }
            }

            if ((dirtyFlags & 0x1804000L) != 0) {
                    if (vm != null) {
                        // read vmPostedTime
                        vmPostedTime = vm.getPostedTime();
                    }
                    updateRegistration(14, vmPostedTime);

                    if (vmPostedTime != null) {
                        // read vmPostedTime.get()
                        vmPostedTimeGet = vmPostedTime.get();
                    }
            }

            if ((dirtyFlags & 0x1808000L) != 0) {
                    if (vm != null) {
                        // read vmHideInterestCount
                        vmHideInterestCount = vm.getHideInterestCount();
                    }
                    updateRegistration(15, vmHideInterestCount);

                    if (vmHideInterestCount != null) {
                        // read vmHideInterestCount.get()
                        vmHideInterestCountGet = vmHideInterestCount.get();
                    }
                    // read ((safeUnbox(vmHideInterestCountGet)) ? (View.GONE) : (View.VISIBLE))
                    vmHideInterestCountGetViewGONEViewVISIBLE = ((android.databinding.ViewDataBinding.safeUnbox(vmHideInterestCountGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x1810000L) != 0) {
                    if (vm != null) {
                        // read vmInterestedCount
                        vmInterestedCount = vm.getInterestedCount();
                    }
                    updateRegistration(16, vmInterestedCount);

                    if (vmInterestedCount != null) {
                        // read vmInterestedCount.get()
                        vmInterestedCountGet = vmInterestedCount.get();
                    }
                    // read java.lang.String.valueOf(vmInterestedCountGet)
                    stringValueOfVmInterestedCountGet = java.lang.String.valueOf(vmInterestedCountGet);
            }

            if ((dirtyFlags & 0x1820000L) != 0) {
                    if (vm != null) {
                        // read vmNotInterestedCount
                        vmNotInterestedCount = vm.getNotInterestedCount();
                    }
                    updateRegistration(17, vmNotInterestedCount);

                    if (vmNotInterestedCount != null) {
                        // read vmNotInterestedCount.get()
                        vmNotInterestedCountGet = vmNotInterestedCount.get();
                    }
                    // read java.lang.String.valueOf(vmNotInterestedCountGet)
                    stringValueOfVmNotInterestedCountGet = java.lang.String.valueOf(vmNotInterestedCountGet);
            }

            if ((dirtyFlags & 0x1840000L) != 0) {
                    if (vm != null) {
                        // read vmShowAction
                        vmShowAction = vm.getShowAction();
                    }
                    updateRegistration(18, vmShowAction);

                    if (vmShowAction != null) {
                        // read vmShowAction.get()
                        vmShowActionGet = vmShowAction.get();
                    }
                    // read ((safeUnbox(vmShowActionGet)) ? (View.VISIBLE) : (View.GONE))
                    vmShowActionGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmShowActionGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1880000L) != 0) {
                    if (vm != null) {
                        // read vmInterestedEnable
                        vmInterestedEnable = vm.getInterestedEnable();
                    }
                    updateRegistration(19, vmInterestedEnable);

                    if (vmInterestedEnable != null) {
                        // read vmInterestedEnable.get()
                        vmInterestedEnableGet = vmInterestedEnable.get();
                    }
                    // read safeUnbox(vmInterestedEnableGet)
                    safeUnboxVmInterestedEnableGet = android.databinding.ViewDataBinding.safeUnbox(vmInterestedEnableGet);
            }

            if ((dirtyFlags & 0x1900000L) != 0) {
                    if (vm != null) {
                        // read vmNotInterestedEnable
                        vmNotInterestedEnable = vm.getNotInterestedEnable();
                    }
                    updateRegistration(20, vmNotInterestedEnable);

                    if (vmNotInterestedEnable != null) {
                        // read vmNotInterestedEnable.get()
                        vmNotInterestedEnableGet = vmNotInterestedEnable.get();
                    }
                    // read safeUnbox(vmNotInterestedEnableGet)
                    safeUnboxVmNotInterestedEnableGet = android.databinding.ViewDataBinding.safeUnbox(vmNotInterestedEnableGet);
            }

            if ((dirtyFlags & 0x1a00000L) != 0) {
                    if (vm != null) {
                        // read vmBtnText
                        vmBtnText = vm.getBtnText();
                    }
                    updateRegistration(21, vmBtnText);

                    if (vmBtnText != null) {
                        // read vmBtnText.get()
                        vmBtnTextGet = vmBtnText.get();
                    }
            }

            if ((dirtyFlags & 0x1c00000L) != 0) {
                    if (vm != null) {
                        // read vmProgressVisible
                        vmProgressVisible = vm.getProgressVisible();
                    }
                    updateRegistration(22, vmProgressVisible);

                    if (vmProgressVisible != null) {
                        // read vmProgressVisible.get()
                        vmProgressVisibleGet = vmProgressVisible.get();
                    }
                    // read ((safeUnbox(vmProgressVisibleGet)) ? (View.VISIBLE) : (View.GONE))
                    vmProgressVisibleGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmProgressVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1800000L) != 0) {
                    if (vm != null) {
                        // read vm::onMeeting
                        vmOnMeetingAndroidwidgetCompoundButtonOnCheckedChangeListener = (((mVmOnMeetingAndroidwidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnMeetingAndroidwidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mVmOnMeetingAndroidwidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                        // read vm::onEvent
                        vmOnEventAndroidwidgetCompoundButtonOnCheckedChangeListener = (((mVmOnEventAndroidwidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnEventAndroidwidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mVmOnEventAndroidwidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                        // read vm::onGeneral
                        vmOnGeneralAndroidwidgetCompoundButtonOnCheckedChangeListener = (((mVmOnGeneralAndroidwidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnGeneralAndroidwidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2()) : mVmOnGeneralAndroidwidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                        // read vm::onCheckedChanged
                        vmOnCheckedChangedAndroidwidgetCompoundButtonOnCheckedChangeListener = (((mVmOnCheckedChangedAndroidwidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedAndroidwidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl3()) : mVmOnCheckedChangedAndroidwidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                    }
            }
        }
        if ((dirtyFlags & 0x1800001L) != 0) {

            this.mboundView1.setVisibility(vmStatusGoneGetViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmStatusGoneGetViewGONEViewVISIBLE);
            this.mboundView6.setEnabled(safeUnboxVmStatusGoneGet);
            this.description.setVisibility(vmStatusGoneGetViewVISIBLEViewGONE);
            this.layputViewDescription.setVisibility(vmStatusGoneGetViewGONEViewVISIBLE);
            this.mboundView10.setEnabled(safeUnboxVmStatusGoneGet);
            this.mboundView15.setVisibility(vmStatusGoneGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, safeUnboxVmMeetingGet);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, safeUnboxVmEventGet);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, safeUnboxVmGeneralGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmNoticeTypeGet);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTitleGet);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmDescriptionGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, vmDescriptionGet);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmCheckBoxTextGetJavaLangObjectNullUrgent);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, safeUnboxVmUrgentCheckBoxGet);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {

            this.mboundView11.setVisibility(vmImportantGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {

            this.attachmentRoot.setVisibility(vmBtnStatusGoneGetViewVISIBLEViewGONE);
            this.mboundView24.setVisibility(vmBtnStatusGoneGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

            this.attachmentList.setVisibility(vmRecyclerViewGoneGetViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(vmRecyclerViewGoneGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmAttachmentTextViewGet);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmPostedByGet);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmPostedTimeGet);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {

            this.mboundView18.setVisibility(vmHideInterestCountGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, stringValueOfVmInterestedCountGet);
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

            this.mboundView19.setOnClickListener(mCallback25);
            this.mboundView20.setOnClickListener(mCallback26);
            this.mboundView22.setOnClickListener(mCallback27);
            this.mboundView23.setOnClickListener(mCallback28);
            this.mboundView24.setOnClickListener(mCallback29);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, stringValueOfVmNotInterestedCountGet);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

            this.mboundView21.setVisibility(vmShowActionGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {

            this.mboundView22.setEnabled(safeUnboxVmInterestedEnableGet);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {

            this.mboundView23.setEnabled(safeUnboxVmNotInterestedEnableGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmBtnTextGet);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {

            this.mboundView25.setVisibility(vmProgressVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800000L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, vmOnMeetingAndroidwidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, vmOnEventAndroidwidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, vmOnGeneralAndroidwidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, vmOnCheckedChangedAndroidwidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.admin.vm.AddNoticeVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.interestedViews();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.admin.vm.AddNoticeVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.notInterestedViews();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.admin.vm.AddNoticeVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.interested();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.admin.vm.AddNoticeVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.notInterested();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                cylanor.my.distributor.tracker.admin.vm.AddNoticeVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.addNotice();
                }
                break;
            }
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.admin.vm.AddNoticeVM value;
        public OnCheckedChangeListenerImpl setValue(cylanor.my.distributor.tracker.admin.vm.AddNoticeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onMeeting(arg0, arg1);
        }
    }
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.admin.vm.AddNoticeVM value;
        public OnCheckedChangeListenerImpl1 setValue(cylanor.my.distributor.tracker.admin.vm.AddNoticeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onEvent(arg0, arg1);
        }
    }
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.admin.vm.AddNoticeVM value;
        public OnCheckedChangeListenerImpl2 setValue(cylanor.my.distributor.tracker.admin.vm.AddNoticeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onGeneral(arg0, arg1);
        }
    }
    public static class OnCheckedChangeListenerImpl3 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.admin.vm.AddNoticeVM value;
        public OnCheckedChangeListenerImpl3 setValue(cylanor.my.distributor.tracker.admin.vm.AddNoticeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChanged(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.statusGone
        flag 1 (0x2L): vm.meeting
        flag 2 (0x4L): vm.event
        flag 3 (0x8L): vm.general
        flag 4 (0x10L): vm.noticeType
        flag 5 (0x20L): vm.title
        flag 6 (0x40L): vm.description
        flag 7 (0x80L): vm.checkBoxText
        flag 8 (0x100L): vm.urgentCheckBox
        flag 9 (0x200L): vm.important
        flag 10 (0x400L): vm.btnStatusGone
        flag 11 (0x800L): vm.recyclerViewGone
        flag 12 (0x1000L): vm.attachmentTextView
        flag 13 (0x2000L): vm.postedBy
        flag 14 (0x4000L): vm.postedTime
        flag 15 (0x8000L): vm.hideInterestCount
        flag 16 (0x10000L): vm.interestedCount
        flag 17 (0x20000L): vm.notInterestedCount
        flag 18 (0x40000L): vm.showAction
        flag 19 (0x80000L): vm.interestedEnable
        flag 20 (0x100000L): vm.notInterestedEnable
        flag 21 (0x200000L): vm.btnText
        flag 22 (0x400000L): vm.progressVisible
        flag 23 (0x800000L): vm
        flag 24 (0x1000000L): null
    flag mapping end*/
    //end
}
