/*
 * Keeps the attendance screen in step with a MarkAttendanceVM. It shows the view model's
 * observable fields in a text view, a progress bar, a route-plan input and three buttons, and
 * sends clicks, checkbox changes and edited text back to it. Each watched field owns one bit in
 * mDirtyFlags: the onChange handlers set that bit, setMapvm sets the view-model bit and
 * invalidateAll sets a bit that forces everything. executeBindings later takes and clears the bits
 * under the lock, re-reads only the fields whose bits (or the view-model or full bits) are set,
 * re-registers them and writes only the affected views.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the click Listener so the three OnClickListener objects built in the constructor can
 * call back into _internalCallbackOnClick, each with its own id.
 */
public class ActivityMarkAttendanceBindingImpl extends ActivityMarkAttendanceBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null and are passed to mapBindings that way, so no included layouts or
     * extra id-only views are collected; only the nine bound views are.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    /**
     * mboundView1 shows fullAddress and is also a two-way source: its text changes reach
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * mboundView5 takes its visibility from routePlanVisible and its enabled state from
     * routePlanActive, while mboundView6 is the two-way route-plan input.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView5;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView6;
    /**
     * mboundView7 is bound to timeIn, timeInText and timeInActive, and clicks to onTimeInClick;
     * mboundView8 has the same four bindings on the timeOut fields.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView7;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback22 carries id 1 for mboundView2, mCallback23 id 2 for mboundView7 and mCallback24
     * id 3 for mboundView8; the id decides which view-model method _internalCallbackOnClick calls.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    private OnCheckedChangeListenerImpl mMapvmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits mboundView1. Storing the typed string in fullAddress fires that
        // field's callback, which sets bit 0x20 so the next executeBindings writes the value back
        // to the view.
        @Override
        public void onChange() {
            // Writes the edited text back into mapvm.getFullAddress()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mapvm.getFullAddress()
            android.databinding.ObservableField<java.lang.String> mapvmFullAddress = null;
            // mapvm
            cylanor.my.distributor.tracker.vmClasses.MarkAttendanceVM mapvm = mMapvm;
            // mapvm != null
            boolean mapvmJavaLangObjectNull = false;
            // mapvm.getFullAddress() != null
            boolean mapvmFullAddressJavaLangObjectNull = false;



            // With no view model, or a view model whose fullAddress is null, the edit is dropped
            // and only the view holds the new text.
            mapvmJavaLangObjectNull = (mapvm) != (null);
            if (mapvmJavaLangObjectNull) {


                mapvmFullAddress = mapvm.getFullAddress();

                mapvmFullAddressJavaLangObjectNull = (mapvmFullAddress) != (null);
                if (mapvmFullAddressJavaLangObjectNull) {




                    mapvmFullAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for the route-plan input mboundView6, into routePlan, whose change then
        // marks bit 0x80.
        @Override
        public void onChange() {
            // Writes the edited text back into mapvm.getRoutePlan()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mapvm.getRoutePlan()
            android.databinding.ObservableField<java.lang.String> mapvmRoutePlan = null;
            // mapvm != null
            boolean mapvmJavaLangObjectNull = false;
            // mapvm.getRoutePlan() != null
            boolean mapvmRoutePlanJavaLangObjectNull = false;
            // mapvm
            cylanor.my.distributor.tracker.vmClasses.MarkAttendanceVM mapvm = mMapvm;


            // Same null rule as above: a missing view model or routePlan field means the typed
            // text is not stored.
            mapvmJavaLangObjectNull = (mapvm) != (null);
            if (mapvmJavaLangObjectNull) {


                mapvmRoutePlan = mapvm.getRoutePlan();

                mapvmRoutePlanJavaLangObjectNull = (mapvmRoutePlan) != (null);
                if (mapvmRoutePlanJavaLangObjectNull) {




                    mapvmRoutePlan.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1;
    /**
     * Collects the nine bound views (indices 0 to 8) from the inflated root and hands the array to
     * the private constructor.
     */
    public ActivityMarkAttendanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Reserves twelve observable slots, matching ids 0 to 11 in onFieldChange, and gives
     * bindings[4] to the parent as checkbox. Each view's tag is cleared once it is taken. The
     * closing invalidateAll replaces the initial -1 in mDirtyFlags with the single bit 0x1000, so
     * the first executeBindings reads every field and also attaches the watchers and click
     * listeners.
     */
    private ActivityMarkAttendanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.support.v7.widget.AppCompatCheckBox) bindings[4]);
        this.checkbox.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.support.design.widget.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.design.widget.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.v7.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.v7.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 2);
        mCallback24 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 3);
        mCallback22 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Bit 0x1000 alone is enough because every mask tested in
     * executeBindings contains it, so one pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings clears mDirtyFlags.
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
     * Only variable id 14 is accepted, the same id setMapvm reports through notifyPropertyChanged.
     * Any other id returns false and changes nothing. Passing an object that is not a
     * MarkAttendanceVM for id 14 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setMapvm((cylanor.my.distributor.tracker.vmClasses.MarkAttendanceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration on slot 6 moves the property listener from the old view model to the new
     * one, or drops it for null, before the field is replaced. Bit 0x40 is part of every field
     * mask in executeBindings, so a new view model causes every observable to be re-read and
     * re-registered. Click and text handlers are not reattached because they read mMapvm when they
     * fire.
     */
    @Override
    public void setMapvm(@Nullable cylanor.my.distributor.tracker.vmClasses.MarkAttendanceVM Mapvm) {
        updateRegistration(6, Mapvm);
        this.mMapvm = Mapvm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Maps a slot id, the same number passed to updateRegistration, to the handler for that slot.
     * Slot n sets bit 1<<n; for example slot 7 (routePlan) sets 0x80. Unknown slots return false
     * and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapvmTimeInText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMapvmProgressVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMapvmTimeOutText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMapvmTimeOutActive((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMapvmTimeInActive((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMapvmFullAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMapvm((cylanor.my.distributor.tracker.vmClasses.MarkAttendanceVM) object, fieldId);
            case 7 :
                return onChangeMapvmRoutePlan((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMapvmRoutePlanVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMapvmTimeOut((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeMapvmRoutePlanActive((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeMapvmTimeIn((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 sets the bit and returns true; any other field id is
     * ignored. Every handler below follows the same rule with its own bit.
     */
    private boolean onChangeMapvmTimeInText(android.databinding.ObservableField<java.lang.String> MapvmTimeInText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmProgressVisible(android.databinding.ObservableField<java.lang.Boolean> MapvmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeOutText(android.databinding.ObservableField<java.lang.String> MapvmTimeOutText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeOutActive(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeOutActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeInActive(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeInActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmFullAddress(android.databinding.ObservableField<java.lang.String> MapvmFullAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, fieldId 0 sets bit 0x40, which re-reads every field just as a
     * fresh setMapvm does. A change to a single named property (non-zero fieldId) does nothing
     * here.
     */
    private boolean onChangeMapvm(cylanor.my.distributor.tracker.vmClasses.MarkAttendanceVM Mapvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmRoutePlan(android.databinding.ObservableField<java.lang.String> MapvmRoutePlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmRoutePlanVisible(android.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeOut(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmRoutePlanActive(android.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapvmTimeIn(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives while views are being
     * written sets new bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mapvm.timeInText.get()
        java.lang.String mapvmTimeInText = null;
        // mapvm.timeOutActive.get()
        boolean mapvmTimeOutActive = false;
        // mapvm.progressVisible.get()
        java.lang.Boolean mapvmProgressVisible = null;
        // mapvm.timeInActive.get()
        boolean mapvmTimeInActive = false;
        // mapvm.timeOutText.get()
        java.lang.String mapvmTimeOutText = null;
        int mapvmRoutePlanVisibleViewVISIBLEViewGONE = 0;
        // mapvm.routePlan.get()
        java.lang.String mapvmRoutePlan = null;
        // mapvm.routePlanActive.get()
        boolean mapvmRoutePlanActive = false;
        // mapvm.routePlanVisible.get()
        java.lang.Boolean mapvmRoutePlanVisible = null;
        // mapvm.timeIn.get()
        boolean mapvmTimeIn = false;
        int mapvmProgressVisibleViewVISIBLEViewGONE = 0;
        // mapvm.timeOut.get()
        boolean mapvmTimeOut = false;
        // mapvm.fullAddress.get()
        java.lang.String mapvmFullAddress = null;
        // mapvm::onCheckedChanged
        OnCheckedChangeListenerImpl mapvmOnCheckedChangedListener = null;
        // mMapvm is read once, so the whole pass works on one view model even if setMapvm runs
        // meanwhile.
        cylanor.my.distributor.tracker.vmClasses.MarkAttendanceVM mapvm = mMapvm;

        // 0x1fff covers bits 0 to 12; when none of them is set, no field is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block runs when its own bit, the view-model bit 0x40 or the full bit 0x1000 is
            // set; here 0x1041 = 0x1000 | 0x40 | 0x1. The ObservableField is fetched again and
            // re-registered in its slot, so a replaced field object is still heard. A null view
            // model registers null and leaves the value null.
            if ((dirtyFlags & 0x1041L) != 0) {
                    android.databinding.ObservableField<java.lang.String> mapvmTimeInTextField = null;

                    if (mapvm != null) {
                        mapvmTimeInTextField = mapvm.getTimeInText();
                    }
                    updateRegistration(0, mapvmTimeInTextField);

                    if (mapvmTimeInTextField != null) {
                        mapvmTimeInText = mapvmTimeInTextField.get();
                    }
            }
            // Example: setting progressVisible to true gives bit 0x2. Because 0x2 & 0x1042 is
            // non-zero, the value is re-read, unboxed to true and turned into View.VISIBLE for
            // mboundView3. A null field or a null Boolean unboxes to false and gives View.GONE.
            if ((dirtyFlags & 0x1042L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> mapvmProgressVisibleField = null;

                    if (mapvm != null) {
                        mapvmProgressVisibleField = mapvm.getProgressVisible();
                    }
                    updateRegistration(1, mapvmProgressVisibleField);

                    if (mapvmProgressVisibleField != null) {
                        mapvmProgressVisible = mapvmProgressVisibleField.get();
                    }


                    boolean androidDatabindingViewDataBindingSafeUnboxMapvmProgressVisible = android.databinding.ViewDataBinding.safeUnbox(mapvmProgressVisible);
                if((dirtyFlags & 0x1042L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxMapvmProgressVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    mapvmProgressVisibleViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxMapvmProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1044L) != 0) {
                    android.databinding.ObservableField<java.lang.String> mapvmTimeOutTextField = null;

                    if (mapvm != null) {
                        mapvmTimeOutTextField = mapvm.getTimeOutText();
                    }
                    updateRegistration(2, mapvmTimeOutTextField);

                    if (mapvmTimeOutTextField != null) {
                        mapvmTimeOutText = mapvmTimeOutTextField.get();
                    }
            }
            // Boolean fields are unboxed at once, so a missing view model, field or value yields
            // false.
            if ((dirtyFlags & 0x1048L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> mapvmTimeOutActiveField = null;

                    if (mapvm != null) {
                        mapvmTimeOutActiveField = mapvm.getTimeOutActive();
                    }
                    updateRegistration(3, mapvmTimeOutActiveField);
                    mapvmTimeOutActive = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeOutActiveField != null ? mapvmTimeOutActiveField.get() : null);
            }
            if ((dirtyFlags & 0x1050L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> mapvmTimeInActiveField = null;

                    if (mapvm != null) {
                        mapvmTimeInActiveField = mapvm.getTimeInActive();
                    }
                    updateRegistration(4, mapvmTimeInActiveField);
                    mapvmTimeInActive = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeInActiveField != null ? mapvmTimeInActiveField.get() : null);
            }
            if ((dirtyFlags & 0x1060L) != 0) {
                    android.databinding.ObservableField<java.lang.String> mapvmFullAddressField = null;

                    if (mapvm != null) {
                        mapvmFullAddressField = mapvm.getFullAddress();
                    }
                    updateRegistration(5, mapvmFullAddressField);

                    if (mapvmFullAddressField != null) {
                        mapvmFullAddress = mapvmFullAddressField.get();
                    }
            }
            // 0x10c0 = 0x1000 | 0x80 | 0x40, the routePlan bit plus the two shared bits.
            if ((dirtyFlags & 0x10c0L) != 0) {
                    android.databinding.ObservableField<java.lang.String> mapvmRoutePlanField = null;

                    if (mapvm != null) {
                        mapvmRoutePlanField = mapvm.getRoutePlan();
                    }
                    updateRegistration(7, mapvmRoutePlanField);

                    if (mapvmRoutePlanField != null) {
                        mapvmRoutePlan = mapvmRoutePlanField.get();
                    }
            }
            // routePlanVisible follows the progressVisible pattern: true shows mboundView5, while
            // false or null hides it with GONE.
            if ((dirtyFlags & 0x1140L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanVisibleField = null;

                    if (mapvm != null) {
                        mapvmRoutePlanVisibleField = mapvm.getRoutePlanVisible();
                    }
                    updateRegistration(8, mapvmRoutePlanVisibleField);

                    if (mapvmRoutePlanVisibleField != null) {
                        mapvmRoutePlanVisible = mapvmRoutePlanVisibleField.get();
                    }


                    boolean androidDatabindingViewDataBindingSafeUnboxMapvmRoutePlanVisible = android.databinding.ViewDataBinding.safeUnbox(mapvmRoutePlanVisible);
                if((dirtyFlags & 0x1140L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxMapvmRoutePlanVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    mapvmRoutePlanVisibleViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxMapvmRoutePlanVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> mapvmTimeOutField = null;

                    if (mapvm != null) {
                        mapvmTimeOutField = mapvm.getTimeOut();
                    }
                    updateRegistration(9, mapvmTimeOutField);
                    mapvmTimeOut = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeOutField != null ? mapvmTimeOutField.get() : null);
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanActiveField = null;

                    if (mapvm != null) {
                        mapvmRoutePlanActiveField = mapvm.getRoutePlanActive();
                    }
                    updateRegistration(10, mapvmRoutePlanActiveField);
                    mapvmRoutePlanActive = android.databinding.ViewDataBinding.safeUnbox(mapvmRoutePlanActiveField != null ? mapvmRoutePlanActiveField.get() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> mapvmTimeInField = null;

                    if (mapvm != null) {
                        mapvmTimeInField = mapvm.getTimeIn();
                    }
                    updateRegistration(11, mapvmTimeInField);
                    mapvmTimeIn = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeInField != null ? mapvmTimeInField.get() : null);
            }
            // When mapvm is null the local stays null, and the checkbox ends up with no listener.
            // Otherwise the one cached OnCheckedChangeListenerImpl is repointed at mapvm rather
            // than a new one being made on each pass.
            if ((dirtyFlags & 0x1040L) != 0 && mapvm != null) {
                    // reuse a single listener instance bound to the current view model
                    if (mMapvmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        mMapvmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    mapvmOnCheckedChangedListener = mMapvmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(mapvm);
            }
        }
        // Shares the 0x1040 mask with the block above, so the checkbox listener is reset only on a
        // full rebind or a view-model swap.
        if ((dirtyFlags & 0x1040L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, mapvmOnCheckedChangedListener, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1060L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mapvmFullAddress);
        }
        // Text watchers and click listeners are set only on a full rebind, since the objects never
        // change. The two watchers feed the inverse listeners, and the click listeners carry ids 1
        // to 3.
        if ((dirtyFlags & 0x1000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback22);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback23);
            this.mboundView8.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            this.mboundView3.setVisibility(mapvmProgressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1140L) != 0) {

            this.mboundView5.setVisibility(mapvmRoutePlanVisibleViewVISIBLEViewGONE);
        }
        // mboundView5 draws visibility and enabled state from two separate fields, each guarded by
        // its own bit, so one field changing touches only one call.
        if ((dirtyFlags & 0x1440L) != 0) {

            this.mboundView5.setEnabled(mapvmRoutePlanActive);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mapvmRoutePlan);
        }
        // mboundView7 takes three values from three fields (timeIn enables it, timeInText labels
        // it, timeInActive goes to setActive). A change in one field re-runs only the matching
        // call.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView7.setEnabled(mapvmTimeIn);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mapvmTimeInText);
        }
        if ((dirtyFlags & 0x1050L) != 0) {

            cylanor.my.distributor.tracker.vmClasses.BindingAdaptersKt.setActive(this.mboundView7, mapvmTimeInActive);
        }
        // mboundView8 repeats that pattern with timeOut, timeOutText and timeOutActive, on bits
        // 0x200, 0x4 and 0x8.
        if ((dirtyFlags & 0x1240L) != 0) {

            this.mboundView8.setEnabled(mapvmTimeOut);
        }
        if ((dirtyFlags & 0x1044L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mapvmTimeOutText);
        }
        if ((dirtyFlags & 0x1048L) != 0) {

            cylanor.my.distributor.tracker.vmClasses.BindingAdaptersKt.setActive(this.mboundView8, mapvmTimeOutActive);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mapvm
        cylanor.my.distributor.tracker.vmClasses.MarkAttendanceVM mapvm = mMapvm;
        // mapvm != null
        boolean mapvmJavaLangObjectNull_1 = false;


        // sourceId is the id given to each OnClickListener in the constructor: 1 calls findMe, 2
        // calls onTimeInClick and 3 calls onTimeOutClick. With no view model the click is ignored,
        // and an id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 2: {
                // mapvm != null
                mapvmJavaLangObjectNull_1 = (mapvm) != (null);
                if (mapvmJavaLangObjectNull_1) {


                    mapvm.onTimeInClick();
                }
                break;
            }
            case 3: {
                // mapvm != null
                mapvmJavaLangObjectNull_1 = (mapvm) != (null);
                if (mapvmJavaLangObjectNull_1) {


                    mapvm.onTimeOutClick();
                }
                break;
            }
            case 1: {
                // mapvm != null
                mapvmJavaLangObjectNull_1 = (mapvm) != (null);
                if (mapvmJavaLangObjectNull_1) {


                    mapvm.findMe();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The view model that checked-state changes go to; it is replaced whenever executeBindings
         * runs the 0x1040 block with a non-null view model.
         */
        private cylanor.my.distributor.tracker.vmClasses.MarkAttendanceVM value;

        /**
         * Returns this when a view model is given and null otherwise, so the result can be used
         * directly as the checkbox listener.
         */
        public OnCheckedChangeListenerImpl setValue(cylanor.my.distributor.tracker.vmClasses.MarkAttendanceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the button and its new checked state unchanged to the view model's
         * onCheckedChanged.
         */
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0,boolean arg1) {
            this.value.onCheckedChanged(arg0, arg1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mapvm.timeInText
        flag 1 (0x2L): mapvm.progressVisible
        flag 2 (0x4L): mapvm.timeOutText
        flag 3 (0x8L): mapvm.timeOutActive
        flag 4 (0x10L): mapvm.timeInActive
        flag 5 (0x20L): mapvm.fullAddress
        flag 6 (0x40L): mapvm
        flag 7 (0x80L): mapvm.routePlan
        flag 8 (0x100L): mapvm.routePlanVisible
        flag 9 (0x200L): mapvm.timeOut
        flag 10 (0x400L): mapvm.routePlanActive
        flag 11 (0x800L): mapvm.timeIn
        flag 12 (0x1000L): null
        flag 13 (0x2000L): android.databinding.ViewDataBinding.safeUnbox(mapvm.routePlanVisible)?View.VISIBLE:View.GONE
        flag 14 (0x4000L): android.databinding.ViewDataBinding.safeUnbox(mapvm.routePlanVisible)?View.VISIBLE:View.GONE
        flag 15 (0x8000L): android.databinding.ViewDataBinding.safeUnbox(mapvm.progressVisible)?View.VISIBLE:View.GONE
        flag 16 (0x10000L): android.databinding.ViewDataBinding.safeUnbox(mapvm.progressVisible)?View.VISIBLE:View.GONE
    flag mapping end*/
}
