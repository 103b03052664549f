/*
 * Keeps a report form's views and the DailyRportVM held in mHandler in step with each other. Each
 * ObservableField read during executeBindings is registered under a slot from 0 to 49, and slot 29
 * is the view model itself. A change notice from a field reaches onFieldChange, which sets that
 * slot's bit in mDirtyFlags and asks for a rebind. The next pass then re-reads only the fields
 * whose own bit, bit 29 or the invalidate-all bit 50 is set. User edits come back through text
 * watchers that write into model fields, and through numbered callbacks that call model setters
 * and actions. The constructor must end with invalidateAll so that the first pass attaches the
 * listeners and fills every view.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.generated.callback.OnCheckedChangeListener;
import cylanor.my.distributor.tracker.generated.callback.OnClickListener;
import cylanor.my.distributor.tracker.vmClasses.DailyRportVM;

/**
 * Implements both callback listener interfaces so that one object receives every numbered click
 * and check event from its views. The id passed to each callback wrapper in the constructor is the
 * case label that event reaches in _internalCallbackOnClick or _internalCallbackOnCheckedChanged.
 * Ids must therefore stay unique across both kinds.
 */
public class ActivityDailyReportBindingImpl extends ActivityDailyReportBinding implements cylanor.my.distributor.tracker.generated.callback.OnCheckedChangeListener.Listener, cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    /**
     * Set to null in the static block, so mapBindings treats every slot as a plain view and not as
     * the root of an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression. Slots 50 to 56 are filled this way, which is why mapBindings is asked for 57
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * This field and the two below hold check listeners that are reused from pass to pass.
     * executeBindings creates each one the first time it sees a non-null handler, and afterwards
     * only points it at the current handler through setValue.
     */
    private OnCheckedChangeListenerImpl1 mHandlerOnCheckedChangedConsultantAndroidWidgetCompoundButtonOnCheckedChangeListener;

    /**
     * Carries institute check events to onCheckedChangedInstitute on whichever handler setValue
     * last stored.
     */
    private OnCheckedChangeListenerImpl mHandlerOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener;

    /**
     * Carries student check events to onCheckedChangedStudent on whichever handler setValue last
     * stored.
     */
    private OnCheckedChangeListenerImpl2 mHandlerOnCheckedChangedStudentAndroidWidgetCompoundButtonOnCheckedChangeListener;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Each value is the index where mapBindings places the view with that id. The private
        // constructor reads slots 50 to 56 back to fill the superclass fields.
        sViewsWithIds.put(R.id.root_layout, 50);
        sViewsWithIds.put(R.id.radioGroup, 51);
        sViewsWithIds.put(R.id.hise, 52);
        sViewsWithIds.put(R.id.image_view, 53);
        sViewsWithIds.put(R.id.btn_add, 54);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.btn_close, 55);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.attachment_list, 56);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final EditText mboundView10;
    @NonNull
    private final EditText mboundView11;
    @NonNull
    private final EditText mboundView12;
    @NonNull
    private final EditText mboundView13;
    /**
     * Bound one way only: it receives the enabled state and shares the company-address error with
     * mboundView13. No text watcher is attached to it, so its text reaches no model field.
     */
    @NonNull
    private final EditText mboundView14;
    @NonNull
    private final LinearLayout mboundView17;
    /**
     * Its visibility follows meetingInDone as VISIBLE or INVISIBLE, so its space stays reserved
     * while it is hidden. Its clicks reach viewMeetingIn through callback id 3.
     */
    @NonNull
    private final AppCompatButton mboundView18;
    /**
     * Takes its enabled state from meetingInDone and its visibility from meetingOutDone. Its
     * clicks reach viewMeetingOut through callback id 4.
     */
    @NonNull
    private final AppCompatButton mboundView19;
    /**
     * Its checked state comes from callingRB, and its check events call setCalling through id 5.
     * The enabled flag gates it.
     */
    @NonNull
    private final RadioButton mboundView20;
    /**
     * Its checked state comes from directRB, and its check events call setDirect through id 6. The
     * enabled flag gates it.
     */
    @NonNull
    private final RadioButton mboundView21;
    /**
     * Mirrors interested, which also shows or hides mboundView26 and mboundView27. It reports back
     * through setInterested, id 8. The combined statusGone-or-enabled flag gates it, not enabled
     * alone.
     */
    @NonNull
    private final RadioButton mboundView23;
    /**
     * Mirrors notInterested, which also shows or hides mboundView30. It reports back through
     * setNotInterested, id 9.
     */
    @NonNull
    private final RadioButton mboundView24;
    /**
     * Mirrors registrationConfirmed, which also shows or hides mboundView32. It reports back
     * through setRegistrationConfirmed, id 10.
     */
    @NonNull
    private final RadioButton mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final LinearLayout mboundView27;
    /**
     * Shows nextDateFormatted and sends its own text back into that field. A click on it calls
     * openDatePicker through id 11.
     */
    @NonNull
    private final AppCompatButton mboundView28;
    /**
     * Shows setTimeFormatted and sends its own text back into that field. A click on it calls
     * openTimePicker through id 12.
     */
    @NonNull
    private final AppCompatButton mboundView29;
    @NonNull
    private final LinearLayout mboundView30;
    @NonNull
    private final EditText mboundView31;
    @NonNull
    private final LinearLayout mboundView32;
    /**
     * Shows productName and is visible only while productVisible is true. A click on it calls
     * openProducts through id 13.
     */
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final TextInputLayout mboundView34;
    @NonNull
    private final TextInputEditText mboundView35;
    @NonNull
    private final TextInputLayout mboundView36;
    @NonNull
    private final TextInputEditText mboundView37;
    @NonNull
    private final EditText mboundView38;
    /**
     * This button and the next two mirror cash, cheque and online. They report back through
     * setCash, setCheque and setOnline with ids 14, 15 and 16.
     */
    @NonNull
    private final RadioButton mboundView39;
    @NonNull
    private final RadioButton mboundView40;
    @NonNull
    private final RadioButton mboundView41;
    /**
     * Gets its hint from transactionIdHint and its visibility from paymentIdVisible. The text
     * field inside it is mboundView43.
     */
    @NonNull
    private final TextInputLayout mboundView42;
    @NonNull
    private final EditText mboundView43;
    @NonNull
    private final EditText mboundView44;
    @NonNull
    private final TextView mboundView45;
    /**
     * Its text is buttonChng, or the word Submit when that is null. It is shown only while
     * statusGone or enabled is true, and its clicks call onSubmitClick through id 17.
     */
    @NonNull
    private final AppCompatButton mboundView48;
    /**
     * Shown while progressVisible is true and removed from the layout (GONE) otherwise, including
     * when the handler is null.
     */
    @NonNull
    private final ProgressBar mboundView49;
    /**
     * Gets its hint from hintName. mboundView7 gets its hint from hintConcern in the same way.
     */
    @NonNull
    private final TextInputLayout mboundView5;
    @NonNull
    private final TextInputLayout mboundView7;
    @NonNull
    private final EditText mboundView8;
    /**
     * Shown unless hideDesignation is true. The mapping is inverted compared with the other
     * visibility flags.
     */
    @NonNull
    private final TextInputLayout mboundView9;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback70;
    /**
     * Source id 9: check events of mboundView24 go to setNotInterested. Like every callback field,
     * it is created once in the constructor and attached in the invalidate-all branch of
     * executeBindings.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback71;
    /**
     * Source id 7: clicks on meetingTime go to onMeetingTimeClick.
     */
    @Nullable
    private final View.OnClickListener mCallback69;
    /**
     * Source id 5: check events of mboundView20 go to setCalling.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback67;
    /**
     * Source id 17: clicks on mboundView48 go to onSubmitClick.
     */
    @Nullable
    private final View.OnClickListener mCallback79;
    /**
     * Source id 6: check events of mboundView21 go to setDirect.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback68;
    /**
     * Source id 3: clicks on mboundView18 go to viewMeetingIn.
     */
    @Nullable
    private final View.OnClickListener mCallback65;
    /**
     * Source id 15: check events of mboundView40 go to setCheque.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback77;
    /**
     * Source id 2: clicks on btnMeetingOut go to meetingCheckOut.
     */
    @Nullable
    private final View.OnClickListener mCallback64;
    /**
     * Source id 16: check events of mboundView41 go to setOnline.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback78;
    /**
     * Source id 4: clicks on mboundView19 go to viewMeetingOut.
     */
    @Nullable
    private final View.OnClickListener mCallback66;
    /**
     * Source id 12: clicks on mboundView29 go to openTimePicker.
     */
    @Nullable
    private final View.OnClickListener mCallback74;
    /**
     * Source id 14: check events of mboundView39 go to setCash.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback76;
    /**
     * Source id 1: clicks on btnMeetingI go to meetingCheckIn.
     */
    @Nullable
    private final View.OnClickListener mCallback63;
    /**
     * Source id 13: clicks on mboundView33 go to openProducts.
     */
    @Nullable
    private final View.OnClickListener mCallback75;
    /**
     * Source id 10: check events of mboundView25 go to setRegistrationConfirmed.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback72;
    /**
     * Source id 11: clicks on mboundView28 go to openDatePicker.
     */
    @Nullable
    private final View.OnClickListener mCallback73;

    /**
     * Asks mapBindings to walk the inflated tree into a 57-slot array, using the static id map for
     * slots 50 to 56. It then hands that array to the private constructor, which casts each slot
     * to its view type.
     */
    public ActivityDailyReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 50 to the superclass as the number of observable slots. That matches localFieldId 0
     * to 49 in onFieldChange and the slot numbers given to updateRegistration in executeBindings.
     */
    private ActivityDailyReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 50
                , (RecyclerView) bindings[56]
                , (LinearLayout) bindings[46]
                , (ImageView) bindings[54]
                , (ImageView) bindings[55]
                , (AppCompatButton) bindings[15]
                , (AppCompatButton) bindings[16]
                , (EditText) bindings[6]
                , (RadioButton) bindings[4]
                , (CardView) bindings[52]
                , (ImageView) bindings[53]
                , (RadioButton) bindings[2]
                , (Button) bindings[22]
                , (RelativeLayout) bindings[47]
                , (RadioGroup) bindings[51]
                , (LinearLayout) bindings[50]
                , (RadioButton) bindings[3]
                , (TextView) bindings[1]
        );
        // The tags that mapBindings used to locate these views are cleared once each view is held
        // in a field.
        this.attachmentRoot.setTag(null);
        this.btnMeetingI.setTag(null);
        this.btnMeetingOut.setTag(null);
        this.companyName.setTag(null);
        this.consultant.setTag(null);
        this.institute.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AppCompatButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (AppCompatButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (RadioButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (RadioButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (RadioButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (RadioButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (RadioButton) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (AppCompatButton) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (AppCompatButton) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (EditText) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextInputLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextInputEditText) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextInputLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (TextInputEditText) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (EditText) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (RadioButton) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (RadioButton) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (RadioButton) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (TextInputLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (EditText) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (EditText) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView48 = (AppCompatButton) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (ProgressBar) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.meetingTime.setTag(null);
        this.parent.setTag(null);
        this.student.setTag(null);
        this.titleCompanyDetail.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback70 = new cylanor.my.distributor.tracker.generated.callback.OnCheckedChangeListener(this, 8);
        // Each wrapper keeps this binding and a fixed source id. When its view fires, it calls
        // back into the matching _internalCallback method with that id. Changing an id here
        // without changing its case label drops the event without an error.
        mCallback71 = new cylanor.my.distributor.tracker.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback69 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 7);
        mCallback67 = new cylanor.my.distributor.tracker.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback79 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 17);
        mCallback68 = new cylanor.my.distributor.tracker.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback65 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 3);
        mCallback77 = new cylanor.my.distributor.tracker.generated.callback.OnCheckedChangeListener(this, 15);
        mCallback64 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 2);
        mCallback78 = new cylanor.my.distributor.tracker.generated.callback.OnCheckedChangeListener(this, 16);
        mCallback66 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 4);
        mCallback74 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 12);
        mCallback76 = new cylanor.my.distributor.tracker.generated.callback.OnCheckedChangeListener(this, 14);
        mCallback63 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        mCallback75 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 13);
        mCallback72 = new cylanor.my.distributor.tracker.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback73 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 11);
        // Must be the last step. It replaces the all-ones starting value of mDirtyFlags with the
        // single invalidate-all bit and schedules the first executeBindings, which attaches the
        // listeners and fills every view.
        invalidateAll();
    }

    // Inverse Binding Event Handlers: each one writes the edited text back into the view model's field
    private android.databinding.InverseBindingListener btnMeetingIandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires through the text watcher attached in the invalidate-all branch of executeBindings.
        // Its set on meetingCheckInStatus notifies slot 18, which marks the field dirty and
        // schedules a rebind that pushes the same text back through setText.
        @Override
        public void onChange() {
            // getTextString converts the view's current text to a String. This value is what gets
            // stored, so the model receives exactly what the button shows.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(btnMeetingI);
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model.getMeetingCheckInStatus()
            android.databinding.ObservableField<java.lang.String> modelMeetingCheckInStatus = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // The handler may be null before setHandler runs or after it is cleared. In that case
            // the edit stays only in the view.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMeetingCheckInStatus = model.getMeetingCheckInStatus();

                boolean modelMeetingCheckInStatusJavaLangObjectNull = false;

                modelMeetingCheckInStatusJavaLangObjectNull = (modelMeetingCheckInStatus) != (null);
                // The view model may also hand out a null field. It is checked separately, and a
                // null field likewise leaves the model untouched.
                if (modelMeetingCheckInStatusJavaLangObjectNull) {

                    modelMeetingCheckInStatus.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies btnMeetingOut's text into meetingCheckOutStatus, which is slot 34.
     * TextViewBindingAdapter.setText skips text equal to what the view already shows, so the
     * rebind this write causes does not start an endless loop.
     */
    private android.databinding.InverseBindingListener btnMeetingOutandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(btnMeetingOut);
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model.getMeetingCheckOutStatus()
            android.databinding.ObservableField<java.lang.String> modelMeetingCheckOutStatus = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMeetingCheckOutStatus = model.getMeetingCheckOutStatus();

                boolean modelMeetingCheckOutStatusJavaLangObjectNull = false;

                modelMeetingCheckOutStatusJavaLangObjectNull = (modelMeetingCheckOutStatus) != (null);
                if (modelMeetingCheckOutStatusJavaLangObjectNull) {

                    modelMeetingCheckOutStatus.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies companyName's text into the companyName field, slot 14. The same view also shows
     * errCompanyName as its error, so validation in the model can react to each keystroke.
     */
    private android.databinding.InverseBindingListener companyNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(companyName);
            // model.getCompanyName()
            android.databinding.ObservableField<java.lang.String> modelCompanyName = null;
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelCompanyName = model.getCompanyName();

                boolean modelCompanyNameJavaLangObjectNull = false;

                modelCompanyNameJavaLangObjectNull = (modelCompanyName) != (null);
                if (modelCompanyNameJavaLangObjectNull) {

                    modelCompanyName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView10's text into concernedPersonDesignation, slot 49. That is the highest
     * slot, whose dirty bit is 0x2000000000000.
     */
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // model.getConcernedPersonDesignation()
            android.databinding.ObservableField<java.lang.String> modelConcernedPersonDesignation = null;
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelConcernedPersonDesignation = model.getConcernedPersonDesignation();

                boolean modelConcernedPersonDesignationJavaLangObjectNull = false;

                modelConcernedPersonDesignationJavaLangObjectNull = (modelConcernedPersonDesignation) != (null);
                if (modelConcernedPersonDesignationJavaLangObjectNull) {

                    modelConcernedPersonDesignation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView11's text into phone, slot 45. The view's error comes from errPhone, which
     * is a separate slot (6), so a change to the text does not by itself clear the shown error.
     */
    private android.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model.getPhone()
            android.databinding.ObservableField<java.lang.String> modelPhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelPhone = model.getPhone();

                boolean modelPhoneJavaLangObjectNull = false;

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {

                    modelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView12's text into email, slot 10. It is one of the fields gated by the plain
     * enabled flag.
     */
    private android.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // model.getEmail()
            android.databinding.ObservableField<java.lang.String> modelEmail = null;
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelEmail = model.getEmail();

                boolean modelEmailJavaLangObjectNull = false;

                modelEmailJavaLangObjectNull = (modelEmail) != (null);
                if (modelEmailJavaLangObjectNull) {

                    modelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView13's text into cmpnyAddress, slot 8. Its error, errCmpnyAddress, is shared
     * with mboundView14.
     */
    private android.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model.getCmpnyAddress()
            android.databinding.ObservableField<java.lang.String> modelCmpnyAddress = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelCmpnyAddress = model.getCmpnyAddress();

                boolean modelCmpnyAddressJavaLangObjectNull = false;

                modelCmpnyAddressJavaLangObjectNull = (modelCmpnyAddress) != (null);
                if (modelCmpnyAddressJavaLangObjectNull) {

                    modelCmpnyAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView28's text into nextDateFormatted, slot 16. The same view also takes clicks
     * that call openDatePicker, so any text it shows, however it got there, is written back into
     * that field.
     */
    private android.databinding.InverseBindingListener mboundView28androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView28);
            // model.getNextDateFormatted()
            android.databinding.ObservableField<java.lang.String> modelNextDateFormatted = null;
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelNextDateFormatted = model.getNextDateFormatted();

                boolean modelNextDateFormattedJavaLangObjectNull = false;

                modelNextDateFormattedJavaLangObjectNull = (modelNextDateFormatted) != (null);
                if (modelNextDateFormattedJavaLangObjectNull) {

                    modelNextDateFormatted.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView29's text into setTimeFormatted, slot 7. The same view also takes clicks
     * that call openTimePicker.
     */
    private android.databinding.InverseBindingListener mboundView29androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView29);
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model.getSetTimeFormatted()
            android.databinding.ObservableField<java.lang.String> modelSetTimeFormatted = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelSetTimeFormatted = model.getSetTimeFormatted();

                boolean modelSetTimeFormattedJavaLangObjectNull = false;

                modelSetTimeFormattedJavaLangObjectNull = (modelSetTimeFormatted) != (null);
                if (modelSetTimeFormattedJavaLangObjectNull) {

                    modelSetTimeFormatted.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView31's text into reasonNotIntrstd, slot 36. The layout around it,
     * mboundView30, is visible only while notInterested is true.
     */
    private android.databinding.InverseBindingListener mboundView31androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView31);
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model.getReasonNotIntrstd()
            android.databinding.ObservableField<java.lang.String> modelReasonNotIntrstd = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelReasonNotIntrstd = model.getReasonNotIntrstd();

                boolean modelReasonNotIntrstdJavaLangObjectNull = false;

                modelReasonNotIntrstdJavaLangObjectNull = (modelReasonNotIntrstd) != (null);
                if (modelReasonNotIntrstdJavaLangObjectNull) {

                    modelReasonNotIntrstd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView35's text into quantity, slot 47. The value stays a String, so no number
     * parsing or range check happens here.
     */
    private android.databinding.InverseBindingListener mboundView35androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView35);
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model.getQuantity()
            android.databinding.ObservableField<java.lang.String> modelQuantity = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelQuantity = model.getQuantity();

                boolean modelQuantityJavaLangObjectNull = false;

                modelQuantityJavaLangObjectNull = (modelQuantity) != (null);
                if (modelQuantityJavaLangObjectNull) {

                    modelQuantity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView37's text into discount, slot 37. Like quantity, it is stored as the raw
     * text the user typed.
     */
    private android.databinding.InverseBindingListener mboundView37androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView37);
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model.getDiscount()
            android.databinding.ObservableField<java.lang.String> modelDiscount = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelDiscount = model.getDiscount();

                boolean modelDiscountJavaLangObjectNull = false;

                modelDiscountJavaLangObjectNull = (modelDiscount) != (null);
                if (modelDiscountJavaLangObjectNull) {

                    modelDiscount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView38's text into packageAmount, slot 20. It follows the same null checks as
     * the other listeners, even though its local variables are declared in a different order.
     */
    private android.databinding.InverseBindingListener mboundView38androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView38);
            // model.getPackageAmount()
            android.databinding.ObservableField<java.lang.String> modelPackageAmount = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelPackageAmount = model.getPackageAmount();

                boolean modelPackageAmountJavaLangObjectNull = false;

                modelPackageAmountJavaLangObjectNull = (modelPackageAmount) != (null);
                if (modelPackageAmountJavaLangObjectNull) {

                    modelPackageAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView43's text into transactionId, slot 43. Its enclosing layout, mboundView42,
     * can be hidden through paymentIdVisible, but the watcher stays attached either way.
     */
    private android.databinding.InverseBindingListener mboundView43androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView43);
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model.getTransactionId()
            android.databinding.ObservableField<java.lang.String> modelTransactionId = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelTransactionId = model.getTransactionId();

                boolean modelTransactionIdJavaLangObjectNull = false;

                modelTransactionIdJavaLangObjectNull = (modelTransactionId) != (null);
                if (modelTransactionIdJavaLangObjectNull) {

                    modelTransactionId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView44's text into remarks, slot 28. A remarks change sets dirty bit
     * 0x10000000, and mask 0x4000030000000 then selects only the remarks read and write.
     */
    private android.databinding.InverseBindingListener mboundView44androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView44);
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model.getRemarks()
            android.databinding.ObservableField<java.lang.String> modelRemarks = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelRemarks = model.getRemarks();

                boolean modelRemarksJavaLangObjectNull = false;

                modelRemarksJavaLangObjectNull = (modelRemarks) != (null);
                if (modelRemarksJavaLangObjectNull) {

                    modelRemarks.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into concernedPerson, slot 44. Its error comes from
     * errConcernedPerson, slot 13.
     */
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model.getConcernedPerson()
            android.databinding.ObservableField<java.lang.String> modelConcernedPerson = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelConcernedPerson = model.getConcernedPerson();

                boolean modelConcernedPersonJavaLangObjectNull = false;

                modelConcernedPersonJavaLangObjectNull = (modelConcernedPerson) != (null);
                if (modelConcernedPersonJavaLangObjectNull) {

                    modelConcernedPerson.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies meetingTime's text into setMeetingTime, slot 19. Clicks on the same view call
     * onMeetingTimeClick through id 7.
     */
    private android.databinding.InverseBindingListener meetingTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(meetingTime);
            // model
            cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;
            // model.getSetMeetingTime()
            android.databinding.ObservableField<java.lang.String> modelSetMeetingTime = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelSetMeetingTime = model.getSetMeetingTime();

                boolean modelSetMeetingTimeJavaLangObjectNull = false;

                modelSetMeetingTimeJavaLangObjectNull = (modelSetMeetingTime) != (null);
                if (modelSetMeetingTimeJavaLangObjectNull) {

                    modelSetMeetingTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds one bit per observable slot: slot n sets bit n, so remarks (slot 28) sets 0x10000000.
     * Bit 50, 0x4000000000000, means refresh everything. The value starts as all ones and keeps
     * that value only until invalidateAll in the constructor narrows it.
     */
    private long mDirtyFlags = -1L;
    /**
     * A second flag word, read by hasPendingBindings and zeroed in the same places as mDirtyFlags.
     */
    private long mDirtyFlags_1 = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 50 is enough, because every mask tested in executeBindings includes
            // 0x4000000000000. Every field is therefore re-read, and the one-time listener block
            // runs as well.
            mDirtyFlags = 0x4000000000000L;
            mDirtyFlags_1 = 0x0L;
        }
        // Schedules a pass instead of running one here. Bits set before that pass accumulate in
        // mDirtyFlags and are all handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both words under the same lock that every writer uses, so a bit set by a
        // notification on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((cylanor.my.distributor.tracker.vmClasses.DailyRportVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable cylanor.my.distributor.tracker.vmClasses.DailyRportVM Handler) {
        updateRegistration(29, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandlerEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeHandlerInterested((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeHandlerHintName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeHandlerMeetingInDone((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeHandlerCallingRB((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeHandlerCash((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeHandlerErrPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeHandlerSetTimeFormatted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeHandlerCmpnyAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeHandlerAttachmentTextView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeHandlerEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeHandlerErrCmpnyAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeHandlerProductVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13:
                return onChangeHandlerErrConcernedPerson((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14:
                return onChangeHandlerCompanyName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15:
                return onChangeHandlerErrConcernedPersonDesignation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16:
                return onChangeHandlerNextDateFormatted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17:
                return onChangeHandlerHintConcern((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18:
                return onChangeHandlerMeetingCheckInStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19:
                return onChangeHandlerSetMeetingTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20:
                return onChangeHandlerPackageAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21:
                return onChangeHandlerMeetingOutDone((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22:
                return onChangeHandlerProgressVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23:
                return onChangeHandlerCheque((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24:
                return onChangeHandlerInstitute((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25:
                return onChangeHandlerConsultant((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26:
                return onChangeHandlerProductName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27:
                return onChangeHandlerNotInterested((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 28:
                return onChangeHandlerRemarks((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29:
                return onChangeHandler((cylanor.my.distributor.tracker.vmClasses.DailyRportVM) object, fieldId);
            case 30:
                return onChangeHandlerStatusGone((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 31:
                return onChangeHandlerErrCompanyName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32:
                return onChangeHandlerTransactionIdHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33:
                return onChangeHandlerStudent((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 34:
                return onChangeHandlerMeetingCheckOutStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35:
                return onChangeHandlerOnline((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 36:
                return onChangeHandlerReasonNotIntrstd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37:
                return onChangeHandlerDiscount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 38:
                return onChangeHandlerDirectRB((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 39:
                return onChangeHandlerRegistrationConfirmed((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 40:
                return onChangeHandlerButtonChng((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 41:
                return onChangeHandlerPaymentIdVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 42:
                return onChangeHandlerHideDesignation((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 43:
                return onChangeHandlerTransactionId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 44:
                return onChangeHandlerConcernedPerson((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 45:
                return onChangeHandlerPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 46:
                return onChangeHandlerRecyclerViewGone((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 47:
                return onChangeHandlerQuantity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 48:
                return onChangeHandlerTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 49:
                return onChangeHandlerConcernedPersonDesignation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot number with no case here belongs to no registration, so its notice is ignored and
        // causes no rebind.
        return false;
    }

    /**
     * Only fieldId 0, the whole-object notice that ObservableField.set sends, marks the slot
     * dirty. Any other property id returns false. Bit 0x1 feeds both the plain enabled views and,
     * through mask 0x4000060000001, the combined statusGone-or-enabled value.
     */
    private boolean onChangeHandlerEnabled(android.databinding.ObservableField<java.lang.Boolean> HandlerEnabled, int fieldId) {
        if (fieldId == 0) {
            // The lock keeps this read-modify-write from racing with executeBindings, which copies
            // and clears the word under the same monitor. A notice from another thread therefore
            // cannot be lost between that copy and that clear.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerInterested(android.databinding.ObservableField<java.lang.Boolean> HandlerInterested, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * hintName is slot 2, bit 0x4, and sets the hint on mboundView5. Each method below follows the
     * same pattern with its own bit, which doubles for each slot.
     */
    private boolean onChangeHandlerHintName(android.databinding.ObservableField<java.lang.String> HandlerHintName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * meetingInDone is slot 3, bit 0x8. One change refreshes three views: mboundView17's
     * visibility, mboundView18's visibility and mboundView19's enabled state.
     */
    private boolean onChangeHandlerMeetingInDone(android.databinding.ObservableField<java.lang.Boolean> HandlerMeetingInDone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerCallingRB(android.databinding.ObservableField<java.lang.Boolean> HandlerCallingRB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerCash(android.databinding.ObservableField<java.lang.Boolean> HandlerCash, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * errPhone is slot 6, bit 0x40. A null value clears the error shown on mboundView11.
     */
    private boolean onChangeHandlerErrPhone(android.databinding.ObservableField<java.lang.String> HandlerErrPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerSetTimeFormatted(android.databinding.ObservableField<java.lang.String> HandlerSetTimeFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerCmpnyAddress(android.databinding.ObservableField<java.lang.String> HandlerCmpnyAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerAttachmentTextView(android.databinding.ObservableField<java.lang.String> HandlerAttachmentTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerEmail(android.databinding.ObservableField<java.lang.String> HandlerEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * errCmpnyAddress is slot 11, bit 0x800. It is written to both mboundView13 and mboundView14,
     * so one change updates the error on both.
     */
    private boolean onChangeHandlerErrCmpnyAddress(android.databinding.ObservableField<java.lang.String> HandlerErrCmpnyAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * productVisible is slot 12, bit 0x1000. It drives the visibility of both mboundView33 and
     * mboundView34.
     */
    private boolean onChangeHandlerProductVisible(android.databinding.ObservableField<java.lang.Boolean> HandlerProductVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerErrConcernedPerson(android.databinding.ObservableField<java.lang.String> HandlerErrConcernedPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerCompanyName(android.databinding.ObservableField<java.lang.String> HandlerCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerErrConcernedPersonDesignation(android.databinding.ObservableField<java.lang.String> HandlerErrConcernedPersonDesignation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerNextDateFormatted(android.databinding.ObservableField<java.lang.String> HandlerNextDateFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerHintConcern(android.databinding.ObservableField<java.lang.String> HandlerHintConcern, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerMeetingCheckInStatus(android.databinding.ObservableField<java.lang.String> HandlerMeetingCheckInStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerSetMeetingTime(android.databinding.ObservableField<java.lang.String> HandlerSetMeetingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerPackageAmount(android.databinding.ObservableField<java.lang.String> HandlerPackageAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * meetingOutDone is slot 21, bit 0x200000. It sets only mboundView19's visibility, while
     * meetingInDone sets that view's enabled state.
     */
    private boolean onChangeHandlerMeetingOutDone(android.databinding.ObservableField<java.lang.Boolean> HandlerMeetingOutDone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * progressVisible is slot 22, bit 0x400000. It governs the progress bar mboundView49.
     */
    private boolean onChangeHandlerProgressVisible(android.databinding.ObservableField<java.lang.Boolean> HandlerProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerCheque(android.databinding.ObservableField<java.lang.Boolean> HandlerCheque, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerInstitute(android.databinding.ObservableField<java.lang.Boolean> HandlerInstitute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerConsultant(android.databinding.ObservableField<java.lang.Boolean> HandlerConsultant, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerProductName(android.databinding.ObservableField<java.lang.String> HandlerProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerNotInterested(android.databinding.ObservableField<java.lang.Boolean> HandlerNotInterested, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerRemarks(android.databinding.ObservableField<java.lang.String> HandlerRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The view model itself is slot 29. A whole-object notice from it sets 0x20000000, which
     * re-reads every field because each read mask includes that bit. A notice carrying a single
     * property id is ignored here.
     */
    private boolean onChangeHandler(cylanor.my.distributor.tracker.vmClasses.DailyRportVM Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * statusGone is slot 30, bit 0x40000000. Mask 0x4000060000001 includes it, so a change
     * re-evaluates the combined flag and, when statusGone is false, forces enabled to be read
     * again.
     */
    private boolean onChangeHandlerStatusGone(android.databinding.ObservableField<java.lang.Boolean> HandlerStatusGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerErrCompanyName(android.databinding.ObservableField<java.lang.String> HandlerErrCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x80000000 is bit 31. The L suffix matters: without it the literal is a negative
                // int that widens to 0xFFFFFFFF80000000 and would set bits 31 through 63.
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * transactionIdHint is slot 32, the first slot whose bit, 0x100000000, lies above 32 bits. A
     * long flag word is needed from this slot on.
     */
    private boolean onChangeHandlerTransactionIdHint(android.databinding.ObservableField<java.lang.String> HandlerTransactionIdHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerStudent(android.databinding.ObservableField<java.lang.Boolean> HandlerStudent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerMeetingCheckOutStatus(android.databinding.ObservableField<java.lang.String> HandlerMeetingCheckOutStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerOnline(android.databinding.ObservableField<java.lang.Boolean> HandlerOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerReasonNotIntrstd(android.databinding.ObservableField<java.lang.String> HandlerReasonNotIntrstd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerDiscount(android.databinding.ObservableField<java.lang.String> HandlerDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerDirectRB(android.databinding.ObservableField<java.lang.Boolean> HandlerDirectRB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerRegistrationConfirmed(android.databinding.ObservableField<java.lang.Boolean> HandlerRegistrationConfirmed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * buttonChng is slot 40, bit 0x10000000000. It sets the text of mboundView48, which falls back
     * to Submit when the value is null.
     */
    private boolean onChangeHandlerButtonChng(android.databinding.ObservableField<java.lang.String> HandlerButtonChng, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * paymentIdVisible is slot 41. It shows or hides mboundView42, the layout around the
     * transaction id field.
     */
    private boolean onChangeHandlerPaymentIdVisible(android.databinding.ObservableField<java.lang.Boolean> HandlerPaymentIdVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * hideDesignation is slot 42. Its true value hides mboundView9, the inverse of the other
     * visibility slots.
     */
    private boolean onChangeHandlerHideDesignation(android.databinding.ObservableField<java.lang.Boolean> HandlerHideDesignation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerTransactionId(android.databinding.ObservableField<java.lang.String> HandlerTransactionId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerConcernedPerson(android.databinding.ObservableField<java.lang.String> HandlerConcernedPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerPhone(android.databinding.ObservableField<java.lang.String> HandlerPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * recyclerViewGone is slot 46, bit 0x400000000000. Its value is mapped straight to
     * attachmentRoot, with true giving VISIBLE.
     */
    private boolean onChangeHandlerRecyclerViewGone(android.databinding.ObservableField<java.lang.Boolean> HandlerRecyclerViewGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerQuantity(android.databinding.ObservableField<java.lang.String> HandlerQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerTitle(android.databinding.ObservableField<java.lang.String> HandlerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * concernedPersonDesignation is slot 49, bit 0x2000000000000. That bit sits directly below the
     * invalidate-all bit 50, so the word has no free slot bit between them.
     */
    private boolean onChangeHandlerConcernedPersonDesignation(android.databinding.ObservableField<java.lang.String> HandlerConcernedPersonDesignation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here, before any view is written, means a notice raised by a view write
            // during this pass sets a fresh bit and gets a pass of its own.
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local so the whole pass uses a single handler reference.
        DailyRportVM handler = mHandler;
        // Declared at method scope, unlike most field locals, because the enabled value may be
        // read a second time after the statusGone block.
        ObservableField<Boolean> handlerEnabled = null;
        Boolean handlerEnabledGet = null;
        boolean handlerEnabledGetValue = false;
        boolean handlerInterestedGetValue = false;
        int handlerInterestedViewVISIBLEViewGONE = 0;
        String handlerHintNameGetValue = null;
        boolean handlerMeetingInDoneGetValue = false;
        int handlerMeetingInDoneViewVISIBLEViewGONE = 0;
        int handlerMeetingInDoneViewVISIBLEViewINVISIBLE = 0;
        boolean handlerCallingRBGetValue = false;
        boolean handlerCashGetValue = false;
        String handlerErrPhoneGetValue = null;
        String handlerSetTimeFormattedGetValue = null;
        String handlerCmpnyAddressGetValue = null;
        String handlerAttachmentTextViewGetValue = null;
        String handlerEmailGetValue = null;
        String handlerErrCmpnyAddressGetValue = null;
        int handlerProductVisibleViewVISIBLEViewGONE = 0;
        String handlerErrConcernedPersonGetValue = null;
        String handlerCompanyNameGetValue = null;
        String handlerErrConcernedPersonDesignationGetValue = null;
        String handlerNextDateFormattedGetValue = null;
        String handlerHintConcernGetValue = null;
        String handlerMeetingCheckInStatusGetValue = null;
        String handlerSetMeetingTimeGetValue = null;
        String handlerPackageAmountGetValue = null;
        int handlerMeetingOutDoneViewVISIBLEViewINVISIBLE = 0;
        int handlerProgressVisibleViewVISIBLEViewGONE = 0;
        boolean handlerChequeGetValue = false;
        boolean handlerInstituteGetValue = false;
        OnCheckedChangeListenerImpl handlerOnCheckedChangedInstitute = null;
        OnCheckedChangeListenerImpl1 handlerOnCheckedChangedConsultant = null;
        OnCheckedChangeListenerImpl2 handlerOnCheckedChangedStudent = null;
        boolean handlerConsultantGetValue = false;
        String handlerProductNameGetValue = null;
        boolean handlerNotInterestedGetValue = false;
        int handlerNotInterestedViewVISIBLEViewGONE = 0;
        String handlerRemarksGetValue = null;
        boolean handlerStatusGoneGetValue = false;
        String handlerErrCompanyNameGetValue = null;
        String handlerTransactionIdHintGetValue = null;
        boolean handlerStudentGetValue = false;
        String handlerMeetingCheckOutStatusGetValue = null;
        boolean handlerOnlineGetValue = false;
        String handlerReasonNotIntrstdGetValue = null;
        String handlerDiscountGetValue = null;
        boolean handlerDirectRBGetValue = false;
        boolean handlerRegistrationConfirmedGetValue = false;
        int handlerRegistrationConfirmedViewVISIBLEViewGONE = 0;
        String handlerButtonChngGetValue = null;
        int handlerPaymentIdVisibleViewVISIBLEViewGONE = 0;
        int handlerHideDesignationViewGONEViewVISIBLE = 0;
        String handlerTransactionIdGetValue = null;
        String handlerConcernedPersonGetValue = null;
        String handlerPhoneGetValue = null;
        int handlerRecyclerViewGoneViewVISIBLEViewGONE = 0;
        String handlerQuantityGetValue = null;
        String handlerTitleGetValue = null;
        String handlerConcernedPersonDesignationGetValue = null;
        // The combined value starts false. It is only computed when mask 0x4000060000001 matches,
        // and the write that uses it is gated by the same mask.
        boolean handlerStatusGoneOrEnabled = false;
        int handlerStatusGoneOrEnabledViewVISIBLEViewGONE = 0;

        // 0x7ffffffffffffL covers bits 0 to 50, meaning every slot bit plus invalidate-all. When
        // none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7ffffffffffffL) != 0) {

            // Mask 0x4000020000001 is bit 50, bit 29 and bit 0. enabled is read on a full refresh,
            // on a new handler, or when enabled itself changed.
            if ((dirtyFlags & 0x4000020000001L) != 0) {
                if (handler != null) {
                    // read handler.enabled
                    handlerEnabled = handler.getEnabled();
                }
                // Called even when the field is null. That drops any listener left on a previous
                // field in slot 0, and a non-null field gets a listener for later changes.
                updateRegistration(0, handlerEnabled);
                if (handlerEnabled != null) {
                    handlerEnabledGet = handlerEnabled.get();
                }
                // safeUnbox turns a null Boolean into false. A missing handler, a missing field or
                // an unset value therefore disables the views instead of throwing.
                handlerEnabledGetValue = ViewDataBinding.safeUnbox(handlerEnabledGet);
            }
            if ((dirtyFlags & 0x4000020000002L) != 0) {
                ObservableField<Boolean> handlerInterested = null;
                if (handler != null) {
                    // read handler.interested
                    handlerInterested = handler.getInterested();
                }
                updateRegistration(1, handlerInterested);
                handlerInterestedGetValue = ViewDataBinding.safeUnbox(handlerInterested != null ? handlerInterested.get() : null);
                // Example: interested true gives View.VISIBLE for mboundView26 and mboundView27.
                // False or null gives View.GONE, which also removes their space from the layout.
                handlerInterestedViewVISIBLEViewGONE = handlerInterestedGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4000020000004L) != 0) {
                ObservableField<String> handlerHintName = null;
                if (handler != null) {
                    // read handler.hintName
                    handlerHintName = handler.getHintName();
                }
                updateRegistration(2, handlerHintName);
                if (handlerHintName != null) {
                    handlerHintNameGetValue = handlerHintName.get();
                }
            }
            if ((dirtyFlags & 0x4000020000008L) != 0) {
                ObservableField<Boolean> handlerMeetingInDone = null;
                if (handler != null) {
                    // read handler.meetingInDone
                    handlerMeetingInDone = handler.getMeetingInDone();
                }
                updateRegistration(3, handlerMeetingInDone);
                handlerMeetingInDoneGetValue = ViewDataBinding.safeUnbox(handlerMeetingInDone != null ? handlerMeetingInDone.get() : null);
                if (handlerMeetingInDoneGetValue) {
                    dirtyFlags |= 0x40000000000000L | 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L | 0x200000000000000L;
                }
                // One flag gives two visibilities: VISIBLE/GONE for mboundView17, and
                // VISIBLE/INVISIBLE for mboundView18, which keeps its space while hidden.
                handlerMeetingInDoneViewVISIBLEViewGONE = handlerMeetingInDoneGetValue ? View.VISIBLE : View.GONE;
                handlerMeetingInDoneViewVISIBLEViewINVISIBLE = handlerMeetingInDoneGetValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x4000020000010L) != 0) {
                ObservableField<Boolean> handlerCallingRB = null;
                if (handler != null) {
                    // read handler.callingRB
                    handlerCallingRB = handler.getCallingRB();
                }
                updateRegistration(4, handlerCallingRB);
                handlerCallingRBGetValue = ViewDataBinding.safeUnbox(handlerCallingRB != null ? handlerCallingRB.get() : null);
            }
            if ((dirtyFlags & 0x4000020000020L) != 0) {
                ObservableField<Boolean> handlerCash = null;
                if (handler != null) {
                    // read handler.cash
                    handlerCash = handler.getCash();
                }
                updateRegistration(5, handlerCash);
                handlerCashGetValue = ViewDataBinding.safeUnbox(handlerCash != null ? handlerCash.get() : null);
            }
            if ((dirtyFlags & 0x4000020000040L) != 0) {
                ObservableField<String> handlerErrPhone = null;
                if (handler != null) {
                    // read handler.errPhone
                    handlerErrPhone = handler.getErrPhone();
                }
                updateRegistration(6, handlerErrPhone);
                if (handlerErrPhone != null) {
                    handlerErrPhoneGetValue = handlerErrPhone.get();
                }
            }
            if ((dirtyFlags & 0x4000020000080L) != 0) {
                ObservableField<String> handlerSetTimeFormatted = null;
                if (handler != null) {
                    // read handler.setTimeFormatted
                    handlerSetTimeFormatted = handler.getSetTimeFormatted();
                }
                updateRegistration(7, handlerSetTimeFormatted);
                if (handlerSetTimeFormatted != null) {
                    handlerSetTimeFormattedGetValue = handlerSetTimeFormatted.get();
                }
            }
            if ((dirtyFlags & 0x4000020000100L) != 0) {
                ObservableField<String> handlerCmpnyAddress = null;
                if (handler != null) {
                    // read handler.cmpnyAddress
                    handlerCmpnyAddress = handler.getCmpnyAddress();
                }
                updateRegistration(8, handlerCmpnyAddress);
                if (handlerCmpnyAddress != null) {
                    handlerCmpnyAddressGetValue = handlerCmpnyAddress.get();
                }
            }
            if ((dirtyFlags & 0x4000020000200L) != 0) {
                ObservableField<String> handlerAttachmentTextView = null;
                if (handler != null) {
                    // read handler.attachmentTextView
                    handlerAttachmentTextView = handler.getAttachmentTextView();
                }
                updateRegistration(9, handlerAttachmentTextView);
                if (handlerAttachmentTextView != null) {
                    handlerAttachmentTextViewGetValue = handlerAttachmentTextView.get();
                }
            }
            if ((dirtyFlags & 0x4000020000400L) != 0) {
                ObservableField<String> handlerEmail = null;
                if (handler != null) {
                    // read handler.email
                    handlerEmail = handler.getEmail();
                }
                updateRegistration(10, handlerEmail);
                if (handlerEmail != null) {
                    handlerEmailGetValue = handlerEmail.get();
                }
            }
            if ((dirtyFlags & 0x4000020000800L) != 0) {
                ObservableField<String> handlerErrCmpnyAddress = null;
                if (handler != null) {
                    // read handler.errCmpnyAddress
                    handlerErrCmpnyAddress = handler.getErrCmpnyAddress();
                }
                updateRegistration(11, handlerErrCmpnyAddress);
                if (handlerErrCmpnyAddress != null) {
                    handlerErrCmpnyAddressGetValue = handlerErrCmpnyAddress.get();
                }
            }
            if ((dirtyFlags & 0x4000020001000L) != 0) {
                ObservableField<Boolean> handlerProductVisible = null;
                if (handler != null) {
                    // read handler.productVisible
                    handlerProductVisible = handler.getProductVisible();
                }
                updateRegistration(12, handlerProductVisible);
                // The same value feeds the visibility of both the product name text and the
                // quantity layout, so the two appear and disappear together.
                boolean handlerProductVisibleGetValue = ViewDataBinding.safeUnbox(handlerProductVisible != null ? handlerProductVisible.get() : null);
                dirtyFlags |= handlerProductVisibleGetValue ? 0x1000000000000000L : 0x800000000000000L;
                handlerProductVisibleViewVISIBLEViewGONE = handlerProductVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4000020002000L) != 0) {
                ObservableField<String> handlerErrConcernedPerson = null;
                if (handler != null) {
                    // read handler.errConcernedPerson
                    handlerErrConcernedPerson = handler.getErrConcernedPerson();
                }
                updateRegistration(13, handlerErrConcernedPerson);
                if (handlerErrConcernedPerson != null) {
                    handlerErrConcernedPersonGetValue = handlerErrConcernedPerson.get();
                }
            }
            if ((dirtyFlags & 0x4000020004000L) != 0) {
                ObservableField<String> handlerCompanyName = null;
                if (handler != null) {
                    // read handler.companyName
                    handlerCompanyName = handler.getCompanyName();
                }
                updateRegistration(14, handlerCompanyName);
                if (handlerCompanyName != null) {
                    handlerCompanyNameGetValue = handlerCompanyName.get();
                }
            }
            if ((dirtyFlags & 0x4000020008000L) != 0) {
                ObservableField<String> handlerErrConcernedPersonDesignation = null;
                if (handler != null) {
                    // read handler.errConcernedPersonDesignation
                    handlerErrConcernedPersonDesignation = handler.getErrConcernedPersonDesignation();
                }
                updateRegistration(15, handlerErrConcernedPersonDesignation);
                if (handlerErrConcernedPersonDesignation != null) {
                    handlerErrConcernedPersonDesignationGetValue = handlerErrConcernedPersonDesignation.get();
                }
            }
            if ((dirtyFlags & 0x4000020010000L) != 0) {
                ObservableField<String> handlerNextDateFormatted = null;
                if (handler != null) {
                    // read handler.nextDateFormatted
                    handlerNextDateFormatted = handler.getNextDateFormatted();
                }
                updateRegistration(16, handlerNextDateFormatted);
                if (handlerNextDateFormatted != null) {
                    handlerNextDateFormattedGetValue = handlerNextDateFormatted.get();
                }
            }
            if ((dirtyFlags & 0x4000020020000L) != 0) {
                ObservableField<String> handlerHintConcern = null;
                if (handler != null) {
                    // read handler.hintConcern
                    handlerHintConcern = handler.getHintConcern();
                }
                updateRegistration(17, handlerHintConcern);
                if (handlerHintConcern != null) {
                    handlerHintConcernGetValue = handlerHintConcern.get();
                }
            }
            if ((dirtyFlags & 0x4000020040000L) != 0) {
                ObservableField<String> handlerMeetingCheckInStatus = null;
                if (handler != null) {
                    // read handler.meetingCheckInStatus
                    handlerMeetingCheckInStatus = handler.getMeetingCheckInStatus();
                }
                updateRegistration(18, handlerMeetingCheckInStatus);
                if (handlerMeetingCheckInStatus != null) {
                    handlerMeetingCheckInStatusGetValue = handlerMeetingCheckInStatus.get();
                }
            }
            if ((dirtyFlags & 0x4000020080000L) != 0) {
                ObservableField<String> handlerSetMeetingTime = null;
                if (handler != null) {
                    // read handler.setMeetingTime
                    handlerSetMeetingTime = handler.getSetMeetingTime();
                }
                updateRegistration(19, handlerSetMeetingTime);
                if (handlerSetMeetingTime != null) {
                    handlerSetMeetingTimeGetValue = handlerSetMeetingTime.get();
                }
            }
            if ((dirtyFlags & 0x4000020100000L) != 0) {
                ObservableField<String> handlerPackageAmount = null;
                if (handler != null) {
                    // read handler.packageAmount
                    handlerPackageAmount = handler.getPackageAmount();
                }
                updateRegistration(20, handlerPackageAmount);
                if (handlerPackageAmount != null) {
                    handlerPackageAmountGetValue = handlerPackageAmount.get();
                }
            }
            if ((dirtyFlags & 0x4000020200000L) != 0) {
                ObservableField<Boolean> handlerMeetingOutDone = null;
                if (handler != null) {
                    // read handler.meetingOutDone
                    handlerMeetingOutDone = handler.getMeetingOutDone();
                }
                updateRegistration(21, handlerMeetingOutDone);
                boolean handlerMeetingOutDoneGetValue = ViewDataBinding.safeUnbox(handlerMeetingOutDone != null ? handlerMeetingOutDone.get() : null);
                if (!handlerMeetingOutDoneGetValue) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                // Example: meetingOutDone false makes mboundView19 INVISIBLE, and meetingInDone
                // still decides whether it is enabled.
                handlerMeetingOutDoneViewVISIBLEViewINVISIBLE = handlerMeetingOutDoneGetValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x4000020400000L) != 0) {
                ObservableField<Boolean> handlerProgressVisible = null;
                if (handler != null) {
                    // read handler.progressVisible
                    handlerProgressVisible = handler.getProgressVisible();
                }
                updateRegistration(22, handlerProgressVisible);
                boolean handlerProgressVisibleGetValue = ViewDataBinding.safeUnbox(handlerProgressVisible != null ? handlerProgressVisible.get() : null);
                // Example: progressVisible null or false gives GONE, so the bar takes no space
                // until the model sets it to true.
                handlerProgressVisibleViewVISIBLEViewGONE = handlerProgressVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4000020800000L) != 0) {
                ObservableField<Boolean> handlerCheque = null;
                if (handler != null) {
                    // read handler.cheque
                    handlerCheque = handler.getCheque();
                }
                updateRegistration(23, handlerCheque);
                handlerChequeGetValue = ViewDataBinding.safeUnbox(handlerCheque != null ? handlerCheque.get() : null);
            }
            if ((dirtyFlags & 0x4000021000000L) != 0) {
                ObservableField<Boolean> handlerInstitute = null;
                if (handler != null) {
                    // read handler.institute
                    handlerInstitute = handler.getInstitute();
                }
                updateRegistration(24, handlerInstitute);
                handlerInstituteGetValue = ViewDataBinding.safeUnbox(handlerInstitute != null ? handlerInstitute.get() : null);
            }
            // Runs only on a full refresh or a new handler, because the three check listeners hold
            // a handler reference and ordinary field changes do not affect them. With a null
            // handler the three locals stay null, and the later setListeners calls remove the
            // listeners from the views.
            if ((dirtyFlags & 0x4000020000000L) != 0) {
                if (handler != null) {
                    // the check-change listeners are reused and only rebound to the current handler
                    if (this.mHandlerOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        this.mHandlerOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null handler and null
                    // otherwise. The value handed to the view is therefore null exactly when there
                    // is no handler to call.
                    handlerOnCheckedChangedInstitute = this.mHandlerOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(handler);
                    if (this.mHandlerOnCheckedChangedConsultantAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        this.mHandlerOnCheckedChangedConsultantAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1();
                    }
                    handlerOnCheckedChangedConsultant = this.mHandlerOnCheckedChangedConsultantAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(handler);
                    if (this.mHandlerOnCheckedChangedStudentAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        this.mHandlerOnCheckedChangedStudentAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2();
                    }
                    handlerOnCheckedChangedStudent = this.mHandlerOnCheckedChangedStudentAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(handler);
                }
            }
            if ((dirtyFlags & 0x4000022000000L) != 0) {
                ObservableField<Boolean> handlerConsultant = null;
                if (handler != null) {
                    // read handler.consultant
                    handlerConsultant = handler.getConsultant();
                }
                updateRegistration(25, handlerConsultant);
                handlerConsultantGetValue = ViewDataBinding.safeUnbox(handlerConsultant != null ? handlerConsultant.get() : null);
            }
            if ((dirtyFlags & 0x4000024000000L) != 0) {
                ObservableField<String> handlerProductName = null;
                if (handler != null) {
                    // read handler.productName
                    handlerProductName = handler.getProductName();
                }
                updateRegistration(26, handlerProductName);
                if (handlerProductName != null) {
                    handlerProductNameGetValue = handlerProductName.get();
                }
            }
            if ((dirtyFlags & 0x4000028000000L) != 0) {
                ObservableField<Boolean> handlerNotInterested = null;
                if (handler != null) {
                    // read handler.notInterested
                    handlerNotInterested = handler.getNotInterested();
                }
                updateRegistration(27, handlerNotInterested);
                handlerNotInterestedGetValue = ViewDataBinding.safeUnbox(handlerNotInterested != null ? handlerNotInterested.get() : null);
                handlerNotInterestedViewVISIBLEViewGONE = handlerNotInterestedGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4000030000000L) != 0) {
                ObservableField<String> handlerRemarks = null;
                if (handler != null) {
                    // read handler.remarks
                    handlerRemarks = handler.getRemarks();
                }
                updateRegistration(28, handlerRemarks);
                if (handlerRemarks != null) {
                    handlerRemarksGetValue = handlerRemarks.get();
                }
            }
            // Also runs when enabled (bit 0) changes, because the combined flag depends on both
            // values. Example: enabled flips while statusGone stays false, mask 0x4000060000001
            // matches through bit 0, statusGone is read again and the combination is recomputed.
            if ((dirtyFlags & 0x4000060000001L) != 0) {
                ObservableField<Boolean> handlerStatusGone = null;
                if (handler != null) {
                    // read handler.statusGone
                    handlerStatusGone = handler.getStatusGone();
                }
                updateRegistration(30, handlerStatusGone);
                handlerStatusGoneGetValue = ViewDataBinding.safeUnbox(handlerStatusGone != null ? handlerStatusGone.get() : null);
                // Records which side of statusGone ? true : enabled is needed. Bit 62
                // (0x4000000000000000) is set when statusGone decides alone, and bit 61
                // (0x2000000000000000) when enabled must be looked at.
                if (handlerStatusGoneGetValue) {
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
            if ((dirtyFlags & 0x40000a0000000L) != 0) {
                ObservableField<String> handlerErrCompanyName = null;
                if (handler != null) {
                    // read handler.errCompanyName
                    handlerErrCompanyName = handler.getErrCompanyName();
                }
                updateRegistration(31, handlerErrCompanyName);
                if (handlerErrCompanyName != null) {
                    handlerErrCompanyNameGetValue = handlerErrCompanyName.get();
                }
            }
            if ((dirtyFlags & 0x4000120000000L) != 0) {
                ObservableField<String> handlerTransactionIdHint = null;
                if (handler != null) {
                    // read handler.transactionIdHint
                    handlerTransactionIdHint = handler.getTransactionIdHint();
                }
                updateRegistration(32, handlerTransactionIdHint);
                if (handlerTransactionIdHint != null) {
                    handlerTransactionIdHintGetValue = handlerTransactionIdHint.get();
                }
            }
            if ((dirtyFlags & 0x4000220000000L) != 0) {
                ObservableField<Boolean> handlerStudent = null;
                if (handler != null) {
                    // read handler.student
                    handlerStudent = handler.getStudent();
                }
                updateRegistration(33, handlerStudent);
                handlerStudentGetValue = ViewDataBinding.safeUnbox(handlerStudent != null ? handlerStudent.get() : null);
            }
            if ((dirtyFlags & 0x4000420000000L) != 0) {
                ObservableField<String> handlerMeetingCheckOutStatus = null;
                if (handler != null) {
                    // read handler.meetingCheckOutStatus
                    handlerMeetingCheckOutStatus = handler.getMeetingCheckOutStatus();
                }
                updateRegistration(34, handlerMeetingCheckOutStatus);
                if (handlerMeetingCheckOutStatus != null) {
                    handlerMeetingCheckOutStatusGetValue = handlerMeetingCheckOutStatus.get();
                }
            }
            if ((dirtyFlags & 0x4000820000000L) != 0) {
                ObservableField<Boolean> handlerOnline = null;
                if (handler != null) {
                    // read handler.online
                    handlerOnline = handler.getOnline();
                }
                updateRegistration(35, handlerOnline);
                handlerOnlineGetValue = ViewDataBinding.safeUnbox(handlerOnline != null ? handlerOnline.get() : null);
            }
            if ((dirtyFlags & 0x4001020000000L) != 0) {
                ObservableField<String> handlerReasonNotIntrstd = null;
                if (handler != null) {
                    // read handler.reasonNotIntrstd
                    handlerReasonNotIntrstd = handler.getReasonNotIntrstd();
                }
                updateRegistration(36, handlerReasonNotIntrstd);
                if (handlerReasonNotIntrstd != null) {
                    handlerReasonNotIntrstdGetValue = handlerReasonNotIntrstd.get();
                }
            }
            if ((dirtyFlags & 0x4002020000000L) != 0) {
                ObservableField<String> handlerDiscount = null;
                if (handler != null) {
                    // read handler.discount
                    handlerDiscount = handler.getDiscount();
                }
                updateRegistration(37, handlerDiscount);
                if (handlerDiscount != null) {
                    handlerDiscountGetValue = handlerDiscount.get();
                }
            }
            if ((dirtyFlags & 0x4004020000000L) != 0) {
                ObservableField<Boolean> handlerDirectRB = null;
                if (handler != null) {
                    // read handler.directRB
                    handlerDirectRB = handler.getDirectRB();
                }
                updateRegistration(38, handlerDirectRB);
                handlerDirectRBGetValue = ViewDataBinding.safeUnbox(handlerDirectRB != null ? handlerDirectRB.get() : null);
            }
            if ((dirtyFlags & 0x4008020000000L) != 0) {
                ObservableField<Boolean> handlerRegistrationConfirmed = null;
                if (handler != null) {
                    // read handler.registrationConfirmed
                    handlerRegistrationConfirmed = handler.getRegistrationConfirmed();
                }
                updateRegistration(39, handlerRegistrationConfirmed);
                handlerRegistrationConfirmedGetValue = ViewDataBinding.safeUnbox(handlerRegistrationConfirmed != null ? handlerRegistrationConfirmed.get() : null);
                handlerRegistrationConfirmedViewVISIBLEViewGONE = handlerRegistrationConfirmedGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4010020000000L) != 0) {
                ObservableField<String> handlerButtonChng = null;
                if (handler != null) {
                    // read handler.buttonChng
                    handlerButtonChng = handler.getButtonChng();
                }
                updateRegistration(40, handlerButtonChng);
                if (handlerButtonChng != null) {
                    handlerButtonChngGetValue = handlerButtonChng.get();
                }
            }
            if ((dirtyFlags & 0x4020020000000L) != 0) {
                ObservableField<Boolean> handlerPaymentIdVisible = null;
                if (handler != null) {
                    // read handler.paymentIdVisible
                    handlerPaymentIdVisible = handler.getPaymentIdVisible();
                }
                updateRegistration(41, handlerPaymentIdVisible);
                boolean handlerPaymentIdVisibleGetValue = ViewDataBinding.safeUnbox(handlerPaymentIdVisible != null ? handlerPaymentIdVisible.get() : null);
                // Example: paymentIdVisible true gives VISIBLE for mboundView42, and false or null
                // gives GONE. The transaction id field inside it keeps its text watcher either
                // way.
                dirtyFlags |= handlerPaymentIdVisibleGetValue ? 0x100000000000000L : 0x80000000000000L;
                handlerPaymentIdVisibleViewVISIBLEViewGONE = handlerPaymentIdVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4040020000000L) != 0) {
                ObservableField<Boolean> handlerHideDesignation = null;
                if (handler != null) {
                    // read handler.hideDesignation
                    handlerHideDesignation = handler.getHideDesignation();
                }
                updateRegistration(42, handlerHideDesignation);
                boolean handlerHideDesignationGetValue = ViewDataBinding.safeUnbox(handlerHideDesignation != null ? handlerHideDesignation.get() : null);
                // Example: hideDesignation true gives GONE for mboundView9, and false or null
                // gives VISIBLE. The designation layout therefore shows when the model has no
                // value.
                handlerHideDesignationViewGONEViewVISIBLE = handlerHideDesignationGetValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4080020000000L) != 0) {
                ObservableField<String> handlerTransactionId = null;
                if (handler != null) {
                    // read handler.transactionId
                    handlerTransactionId = handler.getTransactionId();
                }
                updateRegistration(43, handlerTransactionId);
                if (handlerTransactionId != null) {
                    handlerTransactionIdGetValue = handlerTransactionId.get();
                }
            }
            if ((dirtyFlags & 0x4100020000000L) != 0) {
                ObservableField<String> handlerConcernedPerson = null;
                if (handler != null) {
                    // read handler.concernedPerson
                    handlerConcernedPerson = handler.getConcernedPerson();
                }
                updateRegistration(44, handlerConcernedPerson);
                if (handlerConcernedPerson != null) {
                    handlerConcernedPersonGetValue = handlerConcernedPerson.get();
                }
            }
            if ((dirtyFlags & 0x4200020000000L) != 0) {
                ObservableField<String> handlerPhone = null;
                if (handler != null) {
                    // read handler.phone
                    handlerPhone = handler.getPhone();
                }
                updateRegistration(45, handlerPhone);
                if (handlerPhone != null) {
                    handlerPhoneGetValue = handlerPhone.get();
                }
            }
            if ((dirtyFlags & 0x4400020000000L) != 0) {
                ObservableField<Boolean> handlerRecyclerViewGone = null;
                if (handler != null) {
                    // read handler.recyclerViewGone
                    handlerRecyclerViewGone = handler.getRecyclerViewGone();
                }
                updateRegistration(46, handlerRecyclerViewGone);
                boolean handlerRecyclerViewGoneGetValue = ViewDataBinding.safeUnbox(handlerRecyclerViewGone != null ? handlerRecyclerViewGone.get() : null);
                // Example: recyclerViewGone true gives VISIBLE for attachmentRoot, and false or
                // null gives GONE.
                dirtyFlags |= handlerRecyclerViewGoneGetValue ? 0x10000000000000L : 0x8000000000000L;
                handlerRecyclerViewGoneViewVISIBLEViewGONE = handlerRecyclerViewGoneGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4800020000000L) != 0) {
                ObservableField<String> handlerQuantity = null;
                if (handler != null) {
                    // read handler.quantity
                    handlerQuantity = handler.getQuantity();
                }
                updateRegistration(47, handlerQuantity);
                if (handlerQuantity != null) {
                    handlerQuantityGetValue = handlerQuantity.get();
                }
            }
            if ((dirtyFlags & 0x5000020000000L) != 0) {
                ObservableField<String> handlerTitle = null;
                if (handler != null) {
                    // read handler.title
                    handlerTitle = handler.getTitle();
                }
                updateRegistration(48, handlerTitle);
                if (handlerTitle != null) {
                    handlerTitleGetValue = handlerTitle.get();
                }
            }
            if ((dirtyFlags & 0x6000020000000L) != 0) {
                ObservableField<String> handlerConcernedPersonDesignation = null;
                if (handler != null) {
                    // read handler.concernedPersonDesignation
                    handlerConcernedPersonDesignation = handler.getConcernedPersonDesignation();
                }
                updateRegistration(49, handlerConcernedPersonDesignation);
                if (handlerConcernedPersonDesignation != null) {
                    handlerConcernedPersonDesignationGetValue = handlerConcernedPersonDesignation.get();
                }
            }
        }
        // statusGone false: enabled decides, so it has to be read even when its own flag is clean
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            if (handler != null) {
                // read handler.enabled
                handlerEnabled = handler.getEnabled();
            }
            // Repeats the slot 0 registration done in the first enabled block. updateRegistration
            // keeps a single listener when it is given the same field again.
            updateRegistration(0, handlerEnabled);
            if (handlerEnabled != null) {
                handlerEnabledGet = handlerEnabled.get();
            }
            handlerEnabledGetValue = ViewDataBinding.safeUnbox(handlerEnabledGet);
        }
        // Worked cases: statusGone true gives true whatever enabled is. statusGone false with
        // enabled true gives true. Both false gives false, which disables the meeting, status and
        // payment controls and hides mboundView48 and parent.
        if ((dirtyFlags & 0x4000060000001L) != 0) {
            // read handler.statusGone ? true : handler.enabled
            handlerStatusGoneOrEnabled = handlerStatusGoneGetValue ? true : handlerEnabledGetValue;
            handlerStatusGoneOrEnabledViewVISIBLEViewGONE = handlerStatusGoneOrEnabled ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x4400020000000L) != 0) {
            // attachmentRoot is written only when recyclerViewGone, the handler or a full refresh
            // is dirty, using the value computed in the read phase.
            this.attachmentRoot.setVisibility(handlerRecyclerViewGoneViewVISIBLEViewGONE);
        }
        // One combined flag enables the meeting buttons, status radios, date, time, product and
        // payment inputs, and shows the submit button and parent. None of these views read enabled
        // on its own.
        if ((dirtyFlags & 0x4000060000001L) != 0) {
            this.btnMeetingI.setEnabled(handlerStatusGoneOrEnabled);
            this.btnMeetingOut.setEnabled(handlerStatusGoneOrEnabled);
            this.mboundView23.setEnabled(handlerStatusGoneOrEnabled);
            this.mboundView24.setEnabled(handlerStatusGoneOrEnabled);
            this.mboundView25.setEnabled(handlerStatusGoneOrEnabled);
            this.mboundView28.setEnabled(handlerStatusGoneOrEnabled);
            this.mboundView29.setEnabled(handlerStatusGoneOrEnabled);
            this.mboundView31.setEnabled(handlerStatusGoneOrEnabled);
            this.mboundView33.setEnabled(handlerStatusGoneOrEnabled);
            this.mboundView34.setEnabled(handlerStatusGoneOrEnabled);
            this.mboundView36.setEnabled(handlerStatusGoneOrEnabled);
            this.mboundView38.setEnabled(handlerStatusGoneOrEnabled);
            this.mboundView39.setEnabled(handlerStatusGoneOrEnabled);
            this.mboundView40.setEnabled(handlerStatusGoneOrEnabled);
            this.mboundView41.setEnabled(handlerStatusGoneOrEnabled);
            this.mboundView48.setVisibility(handlerStatusGoneOrEnabledViewVISIBLEViewGONE);
            this.parent.setVisibility(handlerStatusGoneOrEnabledViewVISIBLEViewGONE);
        }
        // Only bit 50 selects this block, so listeners and text watchers are attached once per
        // invalidateAll and not on a handler change. The callbacks look up mHandler when they
        // fire, so they follow a new handler without being attached again.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            this.btnMeetingI.setOnClickListener(mCallback63);
            // The three nulls leave the before, on and after text hooks empty. Only the inverse
            // listener that writes text back into the model is attached.
            TextViewBindingAdapter.setTextWatcher(this.btnMeetingI, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, btnMeetingIandroidTextAttrChanged);
            this.btnMeetingOut.setOnClickListener(mCallback64);
            TextViewBindingAdapter.setTextWatcher(this.btnMeetingOut, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, btnMeetingOutandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.companyName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, companyNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView13androidTextAttrChanged);
            this.mboundView18.setOnClickListener(mCallback65);
            this.mboundView19.setOnClickListener(mCallback66);
            // The status radios get numbered check callbacks and no inverse listener. Their
            // checked state reaches the model only through setCalling, setDirect and the other
            // setters.
            CompoundButtonBindingAdapter.setListeners(this.mboundView20, mCallback67, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView21, mCallback68, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView23, mCallback70, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView24, mCallback71, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView25, mCallback72, (InverseBindingListener) null);
            this.mboundView28.setOnClickListener(mCallback73);
            TextViewBindingAdapter.setTextWatcher(this.mboundView28, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView28androidTextAttrChanged);
            this.mboundView29.setOnClickListener(mCallback74);
            TextViewBindingAdapter.setTextWatcher(this.mboundView29, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView29androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView31, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView31androidTextAttrChanged);
            this.mboundView33.setOnClickListener(mCallback75);
            TextViewBindingAdapter.setTextWatcher(this.mboundView35, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView35androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView37, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView37androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView38, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView38androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView39, mCallback76, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView40, mCallback77, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView41, mCallback78, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView43, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView43androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView44, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView44androidTextAttrChanged);
            this.mboundView48.setOnClickListener(mCallback79);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView8androidTextAttrChanged);
            this.meetingTime.setOnClickListener(mCallback69);
            TextViewBindingAdapter.setTextWatcher(this.meetingTime, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, meetingTimeandroidTextAttrChanged);
        }
        // setText leaves the view alone when the new text equals the text already shown. The
        // cursor stays where it is, and the text watcher is not triggered again.
        if ((dirtyFlags & 0x4000020040000L) != 0) {
            TextViewBindingAdapter.setText(this.btnMeetingI, handlerMeetingCheckInStatusGetValue);
        }
        if ((dirtyFlags & 0x4000420000000L) != 0) {
            TextViewBindingAdapter.setText(this.btnMeetingOut, handlerMeetingCheckOutStatusGetValue);
        }
        // This group follows enabled alone, without statusGone, so these fields can be disabled
        // even while the meeting controls stay active.
        if ((dirtyFlags & 0x4000020000001L) != 0) {
            this.companyName.setEnabled(handlerEnabledGetValue);
            this.consultant.setEnabled(handlerEnabledGetValue);
            this.institute.setEnabled(handlerEnabledGetValue);
            this.mboundView10.setEnabled(handlerEnabledGetValue);
            this.mboundView11.setEnabled(handlerEnabledGetValue);
            this.mboundView12.setEnabled(handlerEnabledGetValue);
            this.mboundView13.setEnabled(handlerEnabledGetValue);
            this.mboundView14.setEnabled(handlerEnabledGetValue);
            this.mboundView20.setEnabled(handlerEnabledGetValue);
            this.mboundView21.setEnabled(handlerEnabledGetValue);
            this.mboundView43.setEnabled(handlerEnabledGetValue);
            this.mboundView44.setEnabled(handlerEnabledGetValue);
            this.mboundView8.setEnabled(handlerEnabledGetValue);
            this.meetingTime.setEnabled(handlerEnabledGetValue);
            this.student.setEnabled(handlerEnabledGetValue);
        }
        if ((dirtyFlags & 0x4000020004000L) != 0) {
            TextViewBindingAdapter.setText(this.companyName, handlerCompanyNameGetValue);
        }
        if ((dirtyFlags & 0x40000a0000000L) != 0) {
            // A null error clears the message shown on companyName. Any non-null text is shown as
            // the field's error.
            this.companyName.setError(handlerErrCompanyNameGetValue);
        }
        if ((dirtyFlags & 0x4000022000000L) != 0) {
            // setChecked changes the button only when its state differs. On a full pass this runs
            // before the listeners are attached just below, so setting the initial state does not
            // call onCheckedChangedConsultant.
            CompoundButtonBindingAdapter.setChecked(this.consultant, handlerConsultantGetValue);
        }
        if ((dirtyFlags & 0x4000020000000L) != 0) {
            // Null here, which happens when there is no handler, removes the previous listener, so
            // check events never reach an old view model.
            CompoundButtonBindingAdapter.setListeners(this.consultant, handlerOnCheckedChangedConsultant, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.institute, handlerOnCheckedChangedInstitute, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.student, handlerOnCheckedChangedStudent, (InverseBindingListener) null);
        }
        // Runs after the institute listener was set just above. A change of state here is
        // therefore reported to onCheckedChangedInstitute.
        if ((dirtyFlags & 0x4000021000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.institute, handlerInstituteGetValue);
        }
        if ((dirtyFlags & 0x6000020000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, handlerConcernedPersonDesignationGetValue);
        }
        if ((dirtyFlags & 0x4000020008000L) != 0) {
            this.mboundView10.setError(handlerErrConcernedPersonDesignationGetValue);
        }
        if ((dirtyFlags & 0x4200020000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, handlerPhoneGetValue);
        }
        if ((dirtyFlags & 0x4000020000040L) != 0) {
            this.mboundView11.setError(handlerErrPhoneGetValue);
        }
        if ((dirtyFlags & 0x4000020000400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, handlerEmailGetValue);
        }
        if ((dirtyFlags & 0x4000020000100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, handlerCmpnyAddressGetValue);
        }
        // Both address views show the same errCmpnyAddress message and clear it together when it
        // becomes null.
        if ((dirtyFlags & 0x4000020000800L) != 0) {
            this.mboundView13.setError(handlerErrCmpnyAddressGetValue);
            this.mboundView14.setError(handlerErrCmpnyAddressGetValue);
        }
        // Example: meetingInDone false hides mboundView17 (GONE), makes mboundView18 INVISIBLE and
        // disables mboundView19.
        if ((dirtyFlags & 0x4000020000008L) != 0) {
            this.mboundView17.setVisibility(handlerMeetingInDoneViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(handlerMeetingInDoneViewVISIBLEViewINVISIBLE);
            this.mboundView19.setEnabled(handlerMeetingInDoneGetValue);
        }
        // mboundView19's visibility comes from meetingOutDone, while the block above sets its
        // enabled state from meetingInDone.
        if ((dirtyFlags & 0x4000020200000L) != 0) {
            this.mboundView19.setVisibility(handlerMeetingOutDoneViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x4000020000010L) != 0) {
            // The check callback attached in the invalidate-all block is already in place. A
            // differing value here therefore calls setCalling with that same value.
            CompoundButtonBindingAdapter.setChecked(this.mboundView20, handlerCallingRBGetValue);
        }
        if ((dirtyFlags & 0x4004020000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView21, handlerDirectRBGetValue);
        }
        // interested drives both the checked state of mboundView23 and the visibility of the two
        // views below it.
        if ((dirtyFlags & 0x4000020000002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView23, handlerInterestedGetValue);
            this.mboundView26.setVisibility(handlerInterestedViewVISIBLEViewGONE);
            this.mboundView27.setVisibility(handlerInterestedViewVISIBLEViewGONE);
        }
        // notInterested drives both mboundView24's checked state and whether the reason layout,
        // mboundView30, is shown.
        if ((dirtyFlags & 0x4000028000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView24, handlerNotInterestedGetValue);
            this.mboundView30.setVisibility(handlerNotInterestedViewVISIBLEViewGONE);
        }
        // registrationConfirmed drives both mboundView25's checked state and whether mboundView32
        // is shown.
        if ((dirtyFlags & 0x4008020000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView25, handlerRegistrationConfirmedGetValue);
            this.mboundView32.setVisibility(handlerRegistrationConfirmedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4000020010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView28, handlerNextDateFormattedGetValue);
        }
        if ((dirtyFlags & 0x4000020000080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, handlerSetTimeFormattedGetValue);
        }
        if ((dirtyFlags & 0x4001020000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView31, handlerReasonNotIntrstdGetValue);
        }
        if ((dirtyFlags & 0x4000024000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, handlerProductNameGetValue);
        }
        if ((dirtyFlags & 0x4000020001000L) != 0) {
            this.mboundView33.setVisibility(handlerProductVisibleViewVISIBLEViewGONE);
            this.mboundView34.setVisibility(handlerProductVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4800020000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView35, handlerQuantityGetValue);
        }
        if ((dirtyFlags & 0x4002020000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView37, handlerDiscountGetValue);
        }
        if ((dirtyFlags & 0x4000020100000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView38, handlerPackageAmountGetValue);
        }
        if ((dirtyFlags & 0x4000020000020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView39, handlerCashGetValue);
        }
        if ((dirtyFlags & 0x4000020800000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView40, handlerChequeGetValue);
        }
        if ((dirtyFlags & 0x4000820000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView41, handlerOnlineGetValue);
        }
        // The hint is applied to the TextInputLayout, not to the EditText inside it.
        if ((dirtyFlags & 0x4000120000000L) != 0) {
            this.mboundView42.setHint(handlerTransactionIdHintGetValue);
        }
        if ((dirtyFlags & 0x4020020000000L) != 0) {
            this.mboundView42.setVisibility(handlerPaymentIdVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4080020000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView43, handlerTransactionIdGetValue);
        }
        if ((dirtyFlags & 0x4000030000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView44, handlerRemarksGetValue);
        }
        if ((dirtyFlags & 0x4000020000200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView45, handlerAttachmentTextViewGetValue);
        }
        if ((dirtyFlags & 0x4010020000000L) != 0) {
            // handler.buttonChng ?? "Submit": a new report, whose buttonChng is still null, keeps the word Submit.
            TextViewBindingAdapter.setText(this.mboundView48, handlerButtonChngGetValue != null ? handlerButtonChngGetValue : "Submit");
        }
        if ((dirtyFlags & 0x4000020400000L) != 0) {
            this.mboundView49.setVisibility(handlerProgressVisibleViewVISIBLEViewGONE);
        }
        // hintName sets the hint of mboundView5, and hintConcern below sets the hint of
        // mboundView7. Each follows its own dirty bit.
        if ((dirtyFlags & 0x4000020000004L) != 0) {
            this.mboundView5.setHint(handlerHintNameGetValue);
        }
        if ((dirtyFlags & 0x4000020020000L) != 0) {
            this.mboundView7.setHint(handlerHintConcernGetValue);
        }
        if ((dirtyFlags & 0x4100020000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, handlerConcernedPersonGetValue);
        }
        if ((dirtyFlags & 0x4000020002000L) != 0) {
            this.mboundView8.setError(handlerErrConcernedPersonGetValue);
        }
        // Uses the inverted value computed in the read phase: hideDesignation true hides
        // mboundView9.
        if ((dirtyFlags & 0x4040020000000L) != 0) {
            this.mboundView9.setVisibility(handlerHideDesignationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4000020080000L) != 0) {
            TextViewBindingAdapter.setText(this.meetingTime, handlerSetMeetingTimeGetValue);
        }
        if ((dirtyFlags & 0x4000220000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.student, handlerStudentGetValue);
        }
        // The title text refreshes on slot 48, a new handler or a full refresh.
        if ((dirtyFlags & 0x5000020000000L) != 0) {
            TextViewBindingAdapter.setText(this.titleCompanyDetail, handlerTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {

        // sourceId is the id given to each check wrapper in the constructor. callbackArg_1 is the
        // new checked state and is passed straight to the matching setter.
        boolean handlerNotNull = false;
        // An event whose id has no case, or that arrives while mHandler is null, is dropped
        // without an error.
        switch(sourceId) {
            case 8: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    // Example: checking mboundView23 fires id 8, and setInterested(true) is called
                    // on the current handler.
                    model.setInterested(callbackArg_1);
                }
                break;
            }
            case 9: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    // Id 9 comes from mboundView24. The setter receives the state that the user or
                    // setChecked has just applied.
                    model.setNotInterested(callbackArg_1);
                }
                break;
            }
            case 6: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    // Id 6 comes from mboundView21. A setChecked from the model on that button
                    // also arrives here.
                    model.setDirect(callbackArg_1);
                }
                break;
            }
            case 5: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    // Id 5 comes from mboundView20, the radio whose checked state is bound to
                    // callingRB.
                    model.setCalling(callbackArg_1);
                }
                break;
            }
            case 10: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    // Id 10 comes from mboundView25, whose checked state is bound to
                    // registrationConfirmed.
                    model.setRegistrationConfirmed(callbackArg_1);
                }
                break;
            }
            case 14: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    // Ids 14, 15 and 16 come from mboundView39, mboundView40 and mboundView41,
                    // which are bound to cash, cheque and online.
                    model.setCash(callbackArg_1);
                }
                break;
            }
            case 15: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    model.setCheque(callbackArg_1);
                }
                break;
            }
            case 16: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    model.setOnline(callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Works like the check dispatcher: it reads mHandler at click time, skips the click when
        // it is null, and otherwise calls one action on the model.
        boolean handlerNotNull = false;
        switch(sourceId) {
            case 1: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    // Id 1 comes from btnMeetingI. The button can only be clicked while the
                    // combined statusGone-or-enabled flag is true.
                    model.meetingCheckIn();
                }
                break;
            }
            case 2: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    // Id 2 comes from btnMeetingOut, which is gated by the same combined flag as
                    // btnMeetingI.
                    model.meetingCheckOut();
                }
                break;
            }
            case 3: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    // Id 3 comes from mboundView18. That view is INVISIBLE while meetingInDone is
                    // false, so it cannot be clicked then.
                    model.viewMeetingIn();
                }
                break;
            }
            case 4: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    // Id 4 comes from mboundView19, which is disabled until meetingInDone is true.
                    model.viewMeetingOut();
                }
                break;
            }
            case 7: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    // Id 7 comes from meetingTime, which is gated by the plain enabled flag.
                    model.onMeetingTimeClick();
                }
                break;
            }
            case 17: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    // Id 17 comes from mboundView48. That button is removed from the layout when
                    // statusGone and enabled are both false.
                    model.onSubmitClick();
                }
                break;
            }
            case 11: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    // Id 11 comes from mboundView28. Its text watcher copies whatever date text
                    // ends up in the view into nextDateFormatted.
                    model.openDatePicker();
                }
                break;
            }
            case 12: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    // Id 12 comes from mboundView29, paired with setTimeFormatted in the same way.
                    model.openTimePicker();
                }
                break;
            }
            case 13: {
                // model
                cylanor.my.distributor.tracker.vmClasses.DailyRportVM model = mHandler;

                handlerNotNull = (model) != (null);
                if (handlerNotNull) {

                    // Id 13 comes from mboundView33, which is visible only while productVisible is
                    // true.
                    model.openProducts();
                }
                break;
            }
        }
    }
    /**
     * Adapts onCheckedChangedStudent on the view model to a plain OnCheckedChangeListener. One
     * instance is kept per binding and pointed at a new model through setValue.
     */
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.vmClasses.DailyRportVM value;
        public OnCheckedChangeListenerImpl2 setValue(cylanor.my.distributor.tracker.vmClasses.DailyRportVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setListeners, which then removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Calls whatever model setValue last stored. The instance is attached to a view only
            // while that model was non-null.
            this.value.onCheckedChangedStudent(arg0, arg1);
        }
    }
    /**
     * Same pattern for consultant check events, forwarded to onCheckedChangedConsultant.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.vmClasses.DailyRportVM value;
        public OnCheckedChangeListenerImpl1 setValue(cylanor.my.distributor.tracker.vmClasses.DailyRportVM value) {
            this.value = value;
            // Null in gives null out, which detaches the listener from the consultant view.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChangedConsultant(arg0, arg1);
        }
    }
    /**
     * Same pattern for institute check events, forwarded to onCheckedChangedInstitute.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.vmClasses.DailyRportVM value;
        public OnCheckedChangeListenerImpl setValue(cylanor.my.distributor.tracker.vmClasses.DailyRportVM value) {
            this.value = value;
            // Null in gives null out, which detaches the listener from the institute view.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChangedInstitute(arg0, arg1);
        }
    }
}
