/*
 * Keeps the attendance screen's views in step with a GetAttendanceVM and turns four clicks into
 * calls on that model. setAttendance and the per-field change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits. It then
 * re-reads just the ObservableFields whose bits are set, re-registers for their changes and writes
 * their values into text and image views. Flag updates all happen under the instance lock; model
 * values reach the views only in executeBindings. Clicks arrive in _internalCallbackOnClick, keyed
 * by a source id from 1 to 4.
 */
package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityGetAttendanceBindingImpl extends ActivityGetAttendanceBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no views mapped by id, so mapBindings locates all eight views
     * through their binding tags.
     */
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Each listener carries a source id: mCallback87 is 1 on mboundView1, 88 is 2 on mboundView3,
     * 89 is 3 on mboundView5 and 90 is 4 on mboundView7. _internalCallbackOnClick switches on that
     * id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    /**
     * mapBindings walks root and fills an eight-slot array by binding index before the private
     * constructor reads each slot.
     */
    public ActivityGetAttendanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The count 8 is the number of observable slots, 0 to 7, that setAttendance and
     * executeBindings register. Each array slot is cast to its expected widget, so a layout whose
     * indexed views have other types fails here with ClassCastException.
     */
    private ActivityGetAttendanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's tag once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Marks root as belonging to this binding so that a later lookup of the binding from that
        // view returns this instance.
        setRootTag(root);
        // listeners
        mCallback89 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 3);
        mCallback87 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        mCallback88 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 2);
        mCallback90 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 4);
        // Listeners are created first because the first binding pass, started by invalidateAll,
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone matches every mask in executeBindings, so
                // it forces a full pass and also replaces the all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from an ObservableField change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, the same id setAttendance reports through
        // notifyPropertyChanged. Any other id returns false and leaves the model unchanged.
        if (13 == variableId) {
            setAttendance((cylanor.my.distributor.tracker.vmClasses.GetAttendanceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendance(@Nullable cylanor.my.distributor.tracker.vmClasses.GetAttendanceVM Attendance) {
        // Registers slot 4 before storing, so changes the model itself reports reach
        // onChangeAttendance; passing null drops the old registration.
        updateRegistration(4, Attendance);
        this.mAttendance = Attendance;
        synchronized(this) {
            // Bit 0x10 is part of every field mask, so a new model, or null, makes the next pass
            // re-read all seven properties.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding learn that its attendance variable changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 7 are the registration slots used in setAttendance and
        // executeBindings. Each one maps to dirty bit 1 << id; for example, id 5 (checkOutTime)
        // sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeAttendanceRoutePlan((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAttendanceCheckOutImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAttendanceCheckInTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAttendanceCheckInLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAttendance((cylanor.my.distributor.tracker.vmClasses.GetAttendanceVM) object, fieldId);
            case 5 :
                return onChangeAttendanceCheckOutTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAttendanceCheckOutLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAttendanceCheckInImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot sets no bit and triggers no rebind.
        return false;
    }
    private boolean onChangeAttendanceRoutePlan(android.databinding.ObservableField<java.lang.String> AttendanceRoutePlan, int fieldId) {
        // Only fieldId 0 marks the route plan dirty; that is the whole-object notification
        // ObservableField.set sends. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule executeBindings.
            return true;
        }
        return false;
    }
    private boolean onChangeAttendanceCheckOutImage(android.databinding.ObservableField<java.lang.String> AttendanceCheckOutImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttendanceCheckInTime(android.databinding.ObservableField<java.lang.String> AttendanceCheckInTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttendanceCheckInLocation(android.databinding.ObservableField<java.lang.String> AttendanceCheckInLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model, fieldId 0 means all its properties changed, so 0x10 refreshes every bound
     * property. A notification for one specific property id is not acted on.
     */
    private boolean onChangeAttendance(cylanor.my.distributor.tracker.vmClasses.GetAttendanceVM Attendance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttendanceCheckOutTime(android.databinding.ObservableField<java.lang.String> AttendanceCheckOutTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttendanceCheckOutLocation(android.databinding.ObservableField<java.lang.String> AttendanceCheckOutLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttendanceCheckInImage(android.databinding.ObservableField<java.lang.String> AttendanceCheckInImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A change that lands mid-pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attendanceRoutePlanGet = null;
        java.lang.String attendanceCheckOutImageGet = null;
        java.lang.String attendanceCheckInTimeGet = null;
        java.lang.String attendanceCheckInLocationGet = null;
        // Read once into a local so a concurrent setAttendance cannot swap the model halfway
        // through this pass.
        cylanor.my.distributor.tracker.vmClasses.GetAttendanceVM attendance = mAttendance;
        java.lang.String attendanceCheckInImageGet = null;
        android.databinding.ObservableField<java.lang.String> attendanceRoutePlan = null;
        android.databinding.ObservableField<java.lang.String> attendanceCheckOutImage = null;
        java.lang.String attendanceCheckOutTimeGet = null;
        android.databinding.ObservableField<java.lang.String> attendanceCheckInTime = null;
        java.lang.String attendanceCheckOutLocationGet = null;
        android.databinding.ObservableField<java.lang.String> attendanceCheckInLocation = null;
        android.databinding.ObservableField<java.lang.String> attendanceCheckOutTime = null;
        android.databinding.ObservableField<java.lang.String> attendanceCheckOutLocation = null;
        android.databinding.ObservableField<java.lang.String> attendanceCheckInImage = null;

        // 0x1ff covers all nine bits; with none set, no property is read or re-registered.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x111 = routePlan 0x1 | model 0x10 | full refresh 0x100. For example, if only
            // checkInTime changed, the flags are 0x4, and 0x4 & 0x111 is 0, so the route plan is
            // skipped.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (attendance != null) {
                        // read Attendance.routePlan
                        attendanceRoutePlan = attendance.getRoutePlan();
                    }
                    // Moves slot 0's listener to the current field, or clears it when the model or
                    // field is null. Updates to a replaced field then no longer mark this binding
                    // dirty.
                    updateRegistration(0, attendanceRoutePlan);


                    // A null field leaves the text null, which the matching setText below writes
                    // to its view.
                    if (attendanceRoutePlan != null) {
                        // read Attendance.routePlan.get()
                        attendanceRoutePlanGet = attendanceRoutePlan.get();
                    }
            }
            // 0x112 = checkOutImage 0x2 | model | full refresh; the same read, register and get
            // steps follow.
            if ((dirtyFlags & 0x112L) != 0) {

                    if (attendance != null) {
                        // read Attendance.checkOutImage
                        attendanceCheckOutImage = attendance.getCheckOutImage();
                    }
                    updateRegistration(1, attendanceCheckOutImage);


                    if (attendanceCheckOutImage != null) {
                        // read Attendance.checkOutImage.get()
                        attendanceCheckOutImageGet = attendanceCheckOutImage.get();
                    }
            }
            // 0x114 = checkInTime 0x4 | model | full refresh.
            if ((dirtyFlags & 0x114L) != 0) {

                    if (attendance != null) {
                        // read Attendance.checkInTime
                        attendanceCheckInTime = attendance.getCheckInTime();
                    }
                    updateRegistration(2, attendanceCheckInTime);


                    if (attendanceCheckInTime != null) {
                        // read Attendance.checkInTime.get()
                        attendanceCheckInTimeGet = attendanceCheckInTime.get();
                    }
            }
            // 0x118 = checkInLocation 0x8 | model | full refresh.
            if ((dirtyFlags & 0x118L) != 0) {

                    if (attendance != null) {
                        // read Attendance.checkInLocation
                        attendanceCheckInLocation = attendance.getCheckInLocation();
                    }
                    updateRegistration(3, attendanceCheckInLocation);


                    if (attendanceCheckInLocation != null) {
                        // read Attendance.checkInLocation.get()
                        attendanceCheckInLocationGet = attendanceCheckInLocation.get();
                    }
            }
            // 0x130 = checkOutTime 0x20 | model | full refresh.
            if ((dirtyFlags & 0x130L) != 0) {

                    if (attendance != null) {
                        // read Attendance.checkOutTime
                        attendanceCheckOutTime = attendance.getCheckOutTime();
                    }
                    updateRegistration(5, attendanceCheckOutTime);


                    if (attendanceCheckOutTime != null) {
                        // read Attendance.checkOutTime.get()
                        attendanceCheckOutTimeGet = attendanceCheckOutTime.get();
                    }
            }
            // 0x150 = checkOutLocation 0x40 | model | full refresh.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (attendance != null) {
                        // read Attendance.checkOutLocation
                        attendanceCheckOutLocation = attendance.getCheckOutLocation();
                    }
                    updateRegistration(6, attendanceCheckOutLocation);


                    if (attendanceCheckOutLocation != null) {
                        // read Attendance.checkOutLocation.get()
                        attendanceCheckOutLocationGet = attendanceCheckOutLocation.get();
                    }
            }
            // 0x190 = checkInImage 0x80 | model | full refresh.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (attendance != null) {
                        // read Attendance.checkInImage
                        attendanceCheckInImage = attendance.getCheckInImage();
                    }
                    updateRegistration(7, attendanceCheckInImage);


                    if (attendanceCheckInImage != null) {
                        // read Attendance.checkInImage.get()
                        attendanceCheckInImageGet = attendanceCheckInImage.get();
                    }
            }
        }
        // Each view update reuses its property's mask, so a view is written only when its value
        // was just re-read; locals outside a taken branch are never written.
        if ((dirtyFlags & 0x190L) != 0) {

            // BindingAdaptersKt.setImage receives the check-in image string, which is null when
            // the model or field is null.
            cylanor.my.distributor.tracker.vmClasses.BindingAdaptersKt.setImage(this.mboundView1, attendanceCheckInImageGet);
        }
        // Listeners depend on no model value, so they are attached only on a full refresh. Their
        // handlers read mAttendance when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback87);
            this.mboundView3.setOnClickListener(mCallback88);
            this.mboundView5.setOnClickListener(mCallback89);
            this.mboundView7.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, attendanceCheckInTimeGet);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, attendanceCheckInLocationGet);
        }
        // The route plan goes to mboundView4, the one text view that has no click listener besides
        // the check-in and check-out times.
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, attendanceRoutePlanGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // The check-out image string is null when the model or its field is null.
            cylanor.my.distributor.tracker.vmClasses.BindingAdaptersKt.setImage(this.mboundView5, attendanceCheckOutImageGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, attendanceCheckOutTimeGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The check-out location text view also carries the source-id-4 listener attached
            // above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, attendanceCheckOutLocationGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Each case reads mAttendance into a local first and does nothing if it is null, so a
        // click before a model is set is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Attendance != null
                boolean Attendancejava_lang_Object_null = false;
                // Attendance
                cylanor.my.distributor.tracker.vmClasses.GetAttendanceVM attendance = mAttendance;
                // attendance.onThumbClick(attendance.checkInImage.get())
                java.lang.String attendanceCheckInImageGet = null;
                // attendance.checkInImage.get()
                java.lang.String attendanceCheckInImageGet_1 = null;
                // attendance.checkInImage != null
                boolean attendanceCheckInImageJava_lang_Object_null = false;
                // attendance != null
                boolean attendanceJava_lang_Object_null = false;
                // attendance.checkInImage
                android.databinding.ObservableField<java.lang.String> attendanceCheckInImage = null;

                Attendancejava_lang_Object_null = (attendance) != (null);
                if (Attendancejava_lang_Object_null) {


                    attendanceJava_lang_Object_null = (attendance) != (null);
                    if (attendanceJava_lang_Object_null) {

                        // read attendance.checkInImage
                        attendanceCheckInImage = attendance.getCheckInImage();

                        attendanceCheckInImageJava_lang_Object_null = (attendanceCheckInImage) != (null);
                        // onThumbClick runs only if the checkInImage field exists; its value may
                        // still be null and is passed on unchanged.
                        if (attendanceCheckInImageJava_lang_Object_null) {

                            // read attendance.checkInImage.get()
                            attendanceCheckInImageGet_1 = attendanceCheckInImage.get();

                            attendanceCheckInImageGet = attendanceCheckInImageGet_1;

                            // Passes the value at click time, not the one last bound, so it sees
                            // updates that have not been rebound yet.
                            attendance.onThumbClick(attendanceCheckInImageGet);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Attendance != null
                boolean Attendancejava_lang_Object_null = false;
                // Attendance
                cylanor.my.distributor.tracker.vmClasses.GetAttendanceVM attendance = mAttendance;

                Attendancejava_lang_Object_null = (attendance) != (null);
                if (Attendancejava_lang_Object_null) {


                    // Source id 2 comes from the check-in location text view.
                    attendance.openInMap();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Attendance != null
                boolean Attendancejava_lang_Object_null = false;
                // Attendance.checkOutImage != null
                boolean attendanceCheckOutImageJava_lang_Object_null = false;
                // Attendance
                cylanor.my.distributor.tracker.vmClasses.GetAttendanceVM attendance = mAttendance;
                // Attendance.checkOutImage
                android.databinding.ObservableField<java.lang.String> attendanceCheckOutImage = null;
                // Attendance.checkOutImage.get()
                java.lang.String attendanceCheckOutImageGet = null;

                Attendancejava_lang_Object_null = (attendance) != (null);
                if (Attendancejava_lang_Object_null) {


                    // read Attendance.checkOutImage
                    attendanceCheckOutImage = attendance.getCheckOutImage();

                    attendanceCheckOutImageJava_lang_Object_null = (attendanceCheckOutImage) != (null);
                    if (attendanceCheckOutImageJava_lang_Object_null) {

                        // read Attendance.checkOutImage.get()
                        attendanceCheckOutImageGet = attendanceCheckOutImage.get();

                        // Source id 3, the check-out image, follows the steps of case 1 with
                        // checkOutImage.
                        attendance.onThumbClick(attendanceCheckOutImageGet);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Attendance != null
                boolean Attendancejava_lang_Object_null = false;
                // Attendance
                cylanor.my.distributor.tracker.vmClasses.GetAttendanceVM attendance = mAttendance;

                Attendancejava_lang_Object_null = (attendance) != (null);
                if (Attendancejava_lang_Object_null) {


                    // Source id 4 comes from the check-out location text view.
                    attendance.openOutMap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendance.routePlan
        flag 1 (0x2L): attendance.checkOutImage
        flag 2 (0x4L): attendance.checkInTime
        flag 3 (0x8L): attendance.checkInLocation
        flag 4 (0x10L): attendance
        flag 5 (0x20L): attendance.checkOutTime
        flag 6 (0x40L): attendance.checkOutLocation
        flag 7 (0x80L): attendance.checkInImage
        flag 8 (0x100L): null
    flag mapping end*/
}
