/*
 * Holds typed references to each view with an id in the service-team layout and offers static
 * factories that inflate that layout or attach to a view tree that is already inflated. The
 * factories do not build the object themselves. They pass R.layout.activity_service_team to
 * ViewDataBinding's inflateInternal or bind and cast the result, so the concrete subclass that
 * locates the views is what fills these fields through the protected constructor. Callers read
 * fields such as companyName or submit directly instead of calling findViewById. No bindable
 * variable is declared, so the fields give view access only and carry no data.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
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
import android.widget.Spinner;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;

/**
 * Abstract with a protected constructor, so only a subclass that has already located every view
 * can create an instance; each field is final and assigned exactly once.
 */
public abstract class ActivityServiceTeamBinding extends ViewDataBinding {

    @NonNull
    public final Spinner actionTaken;

    @NonNull
    public final EditText address;

    @NonNull
    public final RecyclerView attachmentList;

    @NonNull
    public final LinearLayout attachmentRoot;

    @NonNull
    public final TextView attachmenttext;

    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final RadioButton calling;

    @NonNull
    public final EditText companyName;

    @NonNull
    public final EditText complaintDescription;

    @NonNull
    public final RadioButton complaintOutsideWarranty;

    @NonNull
    public final Spinner complaintStatus;

    @NonNull
    public final RadioButton complaintUnderWarranty;

    @NonNull
    public final EditText concernedPersonName;

    @NonNull
    public final EditText concernedpersonDesignation;

    @NonNull
    public final RadioButton direct;

    @NonNull
    public final EditText emailId;

    @NonNull
    public final CardView hise;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatButton meetingI;

    @NonNull
    public final AppCompatButton meetingOut;

    @NonNull
    public final EditText mobileNumber;

    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final RadioGroup radioCallOrDirect;

    @NonNull
    public final RadioGroup radioWarranty;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatButton submit;

    @NonNull
    public final TextView titleCompanyDetail;

    @NonNull
    public final Spinner typeOfVisit;

    @NonNull
    public final LinearLayout viewCheckContainer;

    @NonNull
    public final TextView viewMeetingIn;

    @NonNull
    public final TextView viewMeetingOut;

    /**
     * After the component, root and observable-field count come the views, one per field and in
     * the same order as the field declarations. Several parameters share a type, such as the seven
     * EditText ones, so an argument passed in the wrong position still compiles but wires the
     * wrong view to a field.
     */
    protected ActivityServiceTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Spinner actionTaken
        , EditText address
        , RecyclerView attachmentList
        , LinearLayout attachmentRoot
        , TextView attachmenttext
        , ImageView btnAdd
        , ImageView btnClose
        , RadioButton calling
        , EditText companyName
        , EditText complaintDescription
        , RadioButton complaintOutsideWarranty
        , Spinner complaintStatus
        , RadioButton complaintUnderWarranty
        , EditText concernedPersonName
        , EditText concernedpersonDesignation
        , RadioButton direct
        , EditText emailId
        , CardView hise
        , ImageView imageView
        , AppCompatButton meetingI
        , AppCompatButton meetingOut
        , EditText mobileNumber
        , RelativeLayout parent
        , ProgressBar progressBar1
        , RadioGroup radioCallOrDirect
        , RadioGroup radioWarranty
        , LinearLayout rootLayout
        , AppCompatButton submit
        , TextView titleCompanyDetail
        , Spinner typeOfVisit
        , LinearLayout viewCheckContainer
        , TextView viewMeetingIn
        , TextView viewMeetingOut
    ) {
        // The base constructor has to run before any field is set; it stores the component and
        // root and uses _localFieldCount for the observable fields the subclass will register,
        // which the concrete service-team class passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTaken = actionTaken;
        this.address = address;
        this.attachmentList = attachmentList;
        this.attachmentRoot = attachmentRoot;
        this.attachmenttext = attachmenttext;
        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.calling = calling;
        this.companyName = companyName;
        this.complaintDescription = complaintDescription;
        this.complaintOutsideWarranty = complaintOutsideWarranty;
        this.complaintStatus = complaintStatus;
        this.complaintUnderWarranty = complaintUnderWarranty;
        this.concernedPersonName = concernedPersonName;
        this.concernedpersonDesignation = concernedpersonDesignation;
        this.direct = direct;
        this.emailId = emailId;
        this.hise = hise;
        this.imageView = imageView;
        this.meetingI = meetingI;
        this.meetingOut = meetingOut;
        this.mobileNumber = mobileNumber;
        this.parent = parent;
        this.progressBar1 = progressBar1;
        this.radioCallOrDirect = radioCallOrDirect;
        this.radioWarranty = radioWarranty;
        this.rootLayout = rootLayout;
        this.submit = submit;
        this.titleCompanyDetail = titleCompanyDetail;
        this.typeOfVisit = typeOfVisit;
        this.viewCheckContainer = viewCheckContainer;
        this.viewMeetingIn = viewMeetingIn;
        this.viewMeetingOut = viewMeetingOut;
    }

    /**
     * Uses the app-wide default binding component. When attachToRoot is true the inflated layout
     * is added to root; when false, root only supplies layout parameters, and a null root gives
     * none.
     */
    @NonNull
    public static ActivityServiceTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding that inflateInternal creates for this layout id is a subclass
     * of this type; any other binding would throw ClassCastException here.
     */
    @Deprecated
    @NonNull
    public static ActivityServiceTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityServiceTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_team, root, attachToRoot, bindingComponent);
    }

    /**
     * Variant with no parent at all: the layout is inflated detached, and the caller must add the
     * returned root view to a container itself.
     */
    @NonNull
    public static ActivityServiceTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root and false means nothing is attached and no parent-derived layout
        // parameters are applied.
        return (ActivityServiceTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_team, null, false, bindingComponent);
    }

    /**
     * For a view tree inflated by other means; it delegates with the default component, so the
     * result matches what the matching inflate overload would give.
     */
    public static ActivityServiceTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceTeamBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Hands the view and this layout id to ViewDataBinding.bind; the cast relies on the view
        // having come from activity_service_team.
        return (ActivityServiceTeamBinding) bind(bindingComponent, view, R.layout.activity_service_team);
    }
}
