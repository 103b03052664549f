/*
 * Holds typed references to the views of the activity_laision_officier layout as public final
 * fields, each set once in the constructor. Instances come from inflate, which builds the view
 * tree from that layout, or from bind, which wraps a tree already inflated from it. Each returns
 * through a cast, so the layout must map to a subclass of this type. No bindable variable is
 * declared, so this class offers no setter for data, and callers work with the views through the
 * fields.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;

public abstract class ActivityLaisionOfficierBinding extends ViewDataBinding {
    @NonNull
    public final EditText address;
    /**
     * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView attachmentList;
    @NonNull
    public final LinearLayout attachmentRoot;
    @NonNull
    public final TextView attachmentText1;
    /**
     * btnAdd and btnClose are ImageViews, so any click handling is attached by the caller, not by
     * this class.
     */
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final RadioButton calling;
    @NonNull
    public final EditText companyName;
    @NonNull
    public final EditText concernedPerson;
    @NonNull
    public final EditText concernedPersonDesignation;
    @NonNull
    public final EditText description;
    @NonNull
    public final RadioButton direct;
    @NonNull
    public final EditText emailId;
    @NonNull
    public final CardView hise;
    @NonNull
    public final ImageView imageView;
    /**
     * A spinner lists no choices until the caller sets an adapter; typeOfVisit is the same type
     * and needs the same setup.
     */
    @NonNull
    public final AppCompatSpinner jobAssignedBy;
    @NonNull
    public final AppCompatButton meetingI;
    @NonNull
    public final AppCompatButton meetingOut;
    @NonNull
    public final EditText mobile;
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * getCheckedRadioButtonId on a RadioGroup returns -1 while none of its buttons is checked.
     */
    @NonNull
    public final RadioGroup radioCallOrDirect;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatButton submit1;
    @NonNull
    public final TextView textOfSpinner1;
    @NonNull
    public final TextView titleCompanyDetail;
    @NonNull
    public final AppCompatSpinner typeOfVisit;
    @NonNull
    public final LinearLayout viewCheckContainer;
    @NonNull
    public final TextView viewMeetingIn;
    @NonNull
    public final TextView viewMeetingOut;

    /**
     * Parameters follow the field order, and a subclass must pass views in exactly that order.
     * Seven parameters are EditText and three are AppCompatButton, so swapping two of one type
     * still compiles but puts the wrong view in a field, for example companyName receiving the
     * mobile box.
     */
    protected ActivityLaisionOfficierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText address, RecyclerView attachmentList, LinearLayout attachmentRoot
        , TextView attachmentText1, ImageView btnAdd, ImageView btnClose
        , RadioButton calling, EditText companyName, EditText concernedPerson
        , EditText concernedPersonDesignation, EditText description, RadioButton direct
        , EditText emailId, CardView hise, ImageView imageView
        , AppCompatSpinner jobAssignedBy, AppCompatButton meetingI, AppCompatButton meetingOut
        , EditText mobile, RelativeLayout parent, ProgressBar progressBar
        , RadioGroup radioCallOrDirect, LinearLayout rootLayout, AppCompatButton submit1
        , TextView textOfSpinner1, TextView titleCompanyDetail, AppCompatSpinner typeOfVisit
        , LinearLayout viewCheckContainer, TextView viewMeetingIn, TextView viewMeetingOut) {
        // _localFieldCount sizes the observable slots a subclass may register; this class
        // registers none itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.attachmentList = attachmentList;
        this.attachmentRoot = attachmentRoot;
        this.attachmentText1 = attachmentText1;
        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.calling = calling;
        this.companyName = companyName;
        this.concernedPerson = concernedPerson;
        this.concernedPersonDesignation = concernedPersonDesignation;
        this.description = description;
        this.direct = direct;
        this.emailId = emailId;
        this.hise = hise;
        this.imageView = imageView;
        this.jobAssignedBy = jobAssignedBy;
        this.meetingI = meetingI;
        this.meetingOut = meetingOut;
        this.mobile = mobile;
        this.parent = parent;
        this.progressBar = progressBar;
        this.radioCallOrDirect = radioCallOrDirect;
        this.rootLayout = rootLayout;
        this.submit1 = submit1;
        this.textOfSpinner1 = textOfSpinner1;
        this.titleCompanyDetail = titleCompanyDetail;
        this.typeOfVisit = typeOfVisit;
        this.viewCheckContainer = viewCheckContainer;
        this.viewMeetingIn = viewMeetingIn;
        this.viewMeetingOut = viewMeetingOut;
    }

    @NonNull
    public static ActivityLaisionOfficierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads accept a custom binding component, while the layout id passed to
     * inflateInternal stays activity_laision_officier.
     */
    @Deprecated
    @NonNull
    public static ActivityLaisionOfficierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLaisionOfficierBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_laision_officier, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLaisionOfficierBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLaisionOfficierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLaisionOfficierBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_laision_officier, null, false, bindingComponent);
    }
    public static ActivityLaisionOfficierBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_laision_officier, because the lookup is keyed on
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLaisionOfficierBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLaisionOfficierBinding)bind(bindingComponent, view, R.layout.activity_laision_officier);
    }
}
