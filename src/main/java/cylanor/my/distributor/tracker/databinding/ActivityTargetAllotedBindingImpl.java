package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;

/**
 * Binds a TargetAllotedVM to the target screen: the target both ways, the duration that opens the
 * picker, the achieved count, edit and save for the admin, and the progress bar.
 */
public class ActivityTargetAllotedBindingImpl extends ActivityTargetAllotedBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of targetvmTargetAllotted.get()
            //         is targetvmTargetAllotted.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            cylanor.my.distributor.tracker.vmClasses.TargetAllotedVM targetvm = mTargetvm;
            android.databinding.ObservableField<java.lang.String> targetvmTargetAllotted = null;
            if ((targetvm) != (null)) {
                targetvmTargetAllotted = targetvm.getTargetAllotted();
                if ((targetvmTargetAllotted) != (null)) {
                    targetvmTargetAllotted.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityTargetAllotedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTargetAllotedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        mCallback32 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 2);
        mCallback33 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (3 == variableId) {
            setTargetvm((cylanor.my.distributor.tracker.vmClasses.TargetAllotedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTargetvm(@Nullable cylanor.my.distributor.tracker.vmClasses.TargetAllotedVM Targetvm) {
        updateRegistration(8, Targetvm);
        this.mTargetvm = Targetvm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTargetvmTargetAllotted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTargetvmTargetHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTargetvmEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTargetvmDuration((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTargetvmTargetAchieved((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTargetvmAdmin((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTargetvmSubAdmin((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeTargetvmProgressVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeTargetvm((cylanor.my.distributor.tracker.vmClasses.TargetAllotedVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTargetvmTargetAllotted(android.databinding.ObservableField<java.lang.String> TargetvmTargetAllotted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvmTargetHint(android.databinding.ObservableField<java.lang.String> TargetvmTargetHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvmEnable(android.databinding.ObservableField<java.lang.Boolean> TargetvmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvmDuration(android.databinding.ObservableField<java.lang.String> TargetvmDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvmTargetAchieved(android.databinding.ObservableField<java.lang.String> TargetvmTargetAchieved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvmAdmin(android.databinding.ObservableField<java.lang.Boolean> TargetvmAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvmSubAdmin(android.databinding.ObservableField<java.lang.Boolean> TargetvmSubAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvmProgressVisible(android.databinding.ObservableField<java.lang.Boolean> TargetvmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetvm(cylanor.my.distributor.tracker.vmClasses.TargetAllotedVM Targetvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
        cylanor.my.distributor.tracker.vmClasses.TargetAllotedVM targetvm = mTargetvm;
        android.databinding.ObservableField<java.lang.String> targetvmTargetAllotted = null;
        java.lang.String targetvmTargetAllottedGet = null;
        android.databinding.ObservableField<java.lang.String> targetvmTargetHint = null;
        java.lang.String targetvmTargetHintGet = null;
        android.databinding.ObservableField<java.lang.Boolean> targetvmEnable = null;
        java.lang.Boolean targetvmEnableGet = null;
        android.databinding.ObservableField<java.lang.String> targetvmDuration = null;
        java.lang.String targetvmDurationGet = null;
        android.databinding.ObservableField<java.lang.String> targetvmTargetAchieved = null;
        java.lang.String targetvmTargetAchievedGet = null;
        android.databinding.ObservableField<java.lang.Boolean> targetvmAdmin = null;
        java.lang.Boolean targetvmAdminGet = null;
        android.databinding.ObservableField<java.lang.Boolean> targetvmSubAdmin = null;
        java.lang.Boolean targetvmSubAdminGet = null;
        android.databinding.ObservableField<java.lang.Boolean> targetvmProgressVisible = null;
        java.lang.Boolean targetvmProgressVisibleGet = null;
        boolean safeUnboxTargetvmEnableGet = false;
        java.lang.String targetvmDurationGetJavaLangObjectNullSelectduration = null;
        int targetvmAdminGetViewVISIBLEViewGONE = 0;
        int targetvmSubAdminGetViewVISIBLEViewGONE = 0;
        int targetvmProgressVisibleGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                    if (targetvm != null) {
                        // read targetvmTargetAllotted
                        targetvmTargetAllotted = targetvm.getTargetAllotted();
                    }
                    updateRegistration(0, targetvmTargetAllotted);

                    if (targetvmTargetAllotted != null) {
                        // read targetvmTargetAllotted.get()
                        targetvmTargetAllottedGet = targetvmTargetAllotted.get();
                    }
            }

            if ((dirtyFlags & 0x302L) != 0) {
                    if (targetvm != null) {
                        // read targetvmTargetHint
                        targetvmTargetHint = targetvm.getTargetHint();
                    }
                    updateRegistration(1, targetvmTargetHint);

                    if (targetvmTargetHint != null) {
                        // read targetvmTargetHint.get()
                        targetvmTargetHintGet = targetvmTargetHint.get();
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {
                    if (targetvm != null) {
                        // read targetvmEnable
                        targetvmEnable = targetvm.getEnable();
                    }
                    updateRegistration(2, targetvmEnable);

                    if (targetvmEnable != null) {
                        // read targetvmEnable.get()
                        targetvmEnableGet = targetvmEnable.get();
                    }
                    // read safeUnbox(targetvmEnableGet)
                    safeUnboxTargetvmEnableGet = android.databinding.ViewDataBinding.safeUnbox(targetvmEnableGet);
            }

            if ((dirtyFlags & 0x308L) != 0) {
                    if (targetvm != null) {
                        // read targetvmDuration
                        targetvmDuration = targetvm.getDuration();
                    }
                    updateRegistration(3, targetvmDuration);

                    if (targetvmDuration != null) {
                        // read targetvmDuration.get()
                        targetvmDurationGet = targetvmDuration.get();
                    }
                    // read (((targetvmDurationGet) != (null)) ? (targetvmDurationGet) : ("Select Duration"))
                    targetvmDurationGetJavaLangObjectNullSelectduration = (((targetvmDurationGet) != (null)) ? (targetvmDurationGet) : ("Select Duration"));
            }

            if ((dirtyFlags & 0x310L) != 0) {
                    if (targetvm != null) {
                        // read targetvmTargetAchieved
                        targetvmTargetAchieved = targetvm.getTargetAchieved();
                    }
                    updateRegistration(4, targetvmTargetAchieved);

                    if (targetvmTargetAchieved != null) {
                        // read targetvmTargetAchieved.get()
                        targetvmTargetAchievedGet = targetvmTargetAchieved.get();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                    if (targetvm != null) {
                        // read targetvmAdmin
                        targetvmAdmin = targetvm.getAdmin();
                    }
                    updateRegistration(5, targetvmAdmin);

                    if (targetvmAdmin != null) {
                        // read targetvmAdmin.get()
                        targetvmAdminGet = targetvmAdmin.get();
                    }
                    // read ((safeUnbox(targetvmAdminGet)) ? (View.VISIBLE) : (View.GONE))
                    targetvmAdminGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(targetvmAdminGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x340L) != 0) {
                    if (targetvm != null) {
                        // read targetvmSubAdmin
                        targetvmSubAdmin = targetvm.getSubAdmin();
                    }
                    updateRegistration(6, targetvmSubAdmin);

                    if (targetvmSubAdmin != null) {
                        // read targetvmSubAdmin.get()
                        targetvmSubAdminGet = targetvmSubAdmin.get();
                    }
                    // read ((safeUnbox(targetvmSubAdminGet)) ? (View.VISIBLE) : (View.GONE))
                    targetvmSubAdminGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(targetvmSubAdminGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x380L) != 0) {
                    if (targetvm != null) {
                        // read targetvmProgressVisible
                        targetvmProgressVisible = targetvm.getProgressVisible();
                    }
                    updateRegistration(7, targetvmProgressVisible);

                    if (targetvmProgressVisible != null) {
                        // read targetvmProgressVisible.get()
                        targetvmProgressVisibleGet = targetvmProgressVisible.get();
                    }
                    // read ((safeUnbox(targetvmProgressVisibleGet)) ? (View.VISIBLE) : (View.GONE))
                    targetvmProgressVisibleGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(targetvmProgressVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, targetvmTargetAllottedGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView1.setHint(targetvmTargetHintGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView1.setEnabled(safeUnboxTargetvmEnableGet);
            this.mboundView2.setEnabled(safeUnboxTargetvmEnableGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, targetvmDurationGetJavaLangObjectNullSelectduration);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView2.setOnClickListener(mCallback31);
            this.mboundView4.setOnClickListener(mCallback32);
            this.mboundView5.setOnClickListener(mCallback33);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, targetvmTargetAchievedGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView4.setVisibility(targetvmAdminGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView5.setVisibility(targetvmSubAdminGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView6.setVisibility(targetvmProgressVisibleGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // targetvm
                cylanor.my.distributor.tracker.vmClasses.TargetAllotedVM targetvm = mTargetvm;
                // targetvm != null
                boolean targetvmJavaLangObjectNull = false;

                targetvmJavaLangObjectNull = (targetvm) != (null);
                if (targetvmJavaLangObjectNull) {

                    targetvm.dialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // targetvm
                cylanor.my.distributor.tracker.vmClasses.TargetAllotedVM targetvm = mTargetvm;
                // targetvm != null
                boolean targetvmJavaLangObjectNull = false;

                targetvmJavaLangObjectNull = (targetvm) != (null);
                if (targetvmJavaLangObjectNull) {

                    targetvm.editTarget();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // targetvm
                cylanor.my.distributor.tracker.vmClasses.TargetAllotedVM targetvm = mTargetvm;
                // targetvm != null
                boolean targetvmJavaLangObjectNull = false;

                targetvmJavaLangObjectNull = (targetvm) != (null);
                if (targetvmJavaLangObjectNull) {

                    targetvm.addTarget();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): targetvm.targetAllotted
        flag 1 (0x2L): targetvm.targetHint
        flag 2 (0x4L): targetvm.enable
        flag 3 (0x8L): targetvm.duration
        flag 4 (0x10L): targetvm.targetAchieved
        flag 5 (0x20L): targetvm.admin
        flag 6 (0x40L): targetvm.subAdmin
        flag 7 (0x80L): targetvm.progressVisible
        flag 8 (0x100L): targetvm
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
