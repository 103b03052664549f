/*
 * Declares the view references of the activity_view_sale_form layout and the static ways to obtain
 * them: inflate builds the layout and returns its binding, while bind wraps a view that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads reach
 * ViewDataBinding.inflateInternal or bind with the layout id. Each view field is final and set
 * once in the constructor, from arguments that ActivityViewSaleFormBindingImpl takes out of its
 * mapped view array; no variable or observable state is kept here.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;

/**
 * Abstract so that a subclass supplies the views and the binding pass; callers hold this type and
 * read the public fields directly.
 */
public abstract class ActivityViewSaleFormBinding extends ViewDataBinding {
    /**
     * Fields are listed in name order and the constructor takes them in that same order; a new
     * view must go into the field list, the parameter list and the subclass's argument list at
     * matching positions, since arguments are matched only by position.
     */
    @NonNull
    public final EditText adress;
    @NonNull
    public final RecyclerView attachmentList;
    @NonNull
    public final LinearLayout attachmentRoot;
    @NonNull
    public final TextView attcahmentText;
    @NonNull
    public final TextView brand;
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final EditText companyName;
    @NonNull
    public final EditText concernedPerson;
    @NonNull
    public final EditText concernedPersonDesignation;
    @NonNull
    public final EditText emailId;
    @NonNull
    public final RadioButton existingCustomer;
    @NonNull
    public final CardView hise;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView industry;
    @NonNull
    public final EditText materialDelivered;
    @NonNull
    public final LinearLayout matrialLinear;
    @NonNull
    public final AppCompatButton meetingI;
    @NonNull
    public final AppCompatButton meetingOut;
    @NonNull
    public final EditText mobile;
    @NonNull
    public final RadioButton newCustomer;
    @NonNull
    public final Button nextDate;
    @NonNull
    public final LinearLayout nextMeetingDateAndTimeLinear;
    @NonNull
    public final Button nextTime;
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    public final EditText poCollected;
    @NonNull
    public final LinearLayout poCollectedLinear;
    @NonNull
    public final EditText poReceived;
    @NonNull
    public final LinearLayout poReceivedLinear;
    @NonNull
    public final EditText productDiscussed;
    @NonNull
    public final EditText resonForNotInterested;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout rsnnotInterestedLinear;
    @NonNull
    public final Spinner status1;
    @NonNull
    public final AppCompatButton submit;
    @NonNull
    public final TextView titleCompanyDetail;
    @NonNull
    public final LinearLayout viewCheckContainer;
    @NonNull
    public final TextView viewMeetingIn;
    @NonNull
    public final TextView viewMeetingOut;
    @NonNull
    public final TextView visitThrough;
    @NonNull
    public final TextView visitType;
    protected ActivityViewSaleFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText adress, RecyclerView attachmentList, LinearLayout attachmentRoot
        , TextView attcahmentText, TextView brand, ImageView btnAdd
        , ImageView btnClose, EditText companyName, EditText concernedPerson
        , EditText concernedPersonDesignation, EditText emailId, RadioButton existingCustomer
        , CardView hise, ImageView imageView, TextView industry
        , EditText materialDelivered, LinearLayout matrialLinear, AppCompatButton meetingI
        , AppCompatButton meetingOut, EditText mobile, RadioButton newCustomer
        , Button nextDate, LinearLayout nextMeetingDateAndTimeLinear, Button nextTime
        , RelativeLayout parent, EditText poCollected, LinearLayout poCollectedLinear
        , EditText poReceived, LinearLayout poReceivedLinear, EditText productDiscussed
        , EditText resonForNotInterested, LinearLayout rootLayout, LinearLayout rsnnotInterestedLinear
        , Spinner status1, AppCompatButton submit, TextView titleCompanyDetail
        , LinearLayout viewCheckContainer, TextView viewMeetingIn, TextView viewMeetingOut
        , TextView visitThrough, TextView visitType
    ) {
        // _localFieldCount is the number of observed-object slots; ActivityViewSaleFormBindingImpl
        // passes 0 because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.adress = adress;
        this.attachmentList = attachmentList;
        this.attachmentRoot = attachmentRoot;
        this.attcahmentText = attcahmentText;
        this.brand = brand;
        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.companyName = companyName;
        this.concernedPerson = concernedPerson;
        this.concernedPersonDesignation = concernedPersonDesignation;
        this.emailId = emailId;
        this.existingCustomer = existingCustomer;
        this.hise = hise;
        this.imageView = imageView;
        this.industry = industry;
        this.materialDelivered = materialDelivered;
        this.matrialLinear = matrialLinear;
        this.meetingI = meetingI;
        this.meetingOut = meetingOut;
        this.mobile = mobile;
        this.newCustomer = newCustomer;
        this.nextDate = nextDate;
        this.nextMeetingDateAndTimeLinear = nextMeetingDateAndTimeLinear;
        this.nextTime = nextTime;
        this.parent = parent;
        this.poCollected = poCollected;
        this.poCollectedLinear = poCollectedLinear;
        this.poReceived = poReceived;
        this.poReceivedLinear = poReceivedLinear;
        this.productDiscussed = productDiscussed;
        this.resonForNotInterested = resonForNotInterested;
        this.rootLayout = rootLayout;
        this.rsnnotInterestedLinear = rsnnotInterestedLinear;
        this.status1 = status1;
        this.submit = submit;
        this.titleCompanyDetail = titleCompanyDetail;
        this.viewCheckContainer = viewCheckContainer;
        this.viewMeetingIn = viewMeetingIn;
        this.viewMeetingOut = viewMeetingOut;
        this.visitThrough = visitThrough;
        this.visitType = visitType;
    }

    @NonNull
    public static ActivityViewSaleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityViewSaleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adding it to root when attachToRoot is true, and
        // returns the binding created for the inflated view, cast to this type.
        return ((ActivityViewSaleFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_sale_form, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityViewSaleFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityViewSaleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag are fixed here, which is what separates this overload from
        // the one that takes a parent.
        return ((ActivityViewSaleFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_sale_form, null, false, component));
    }

    public static ActivityViewSaleFormBinding bind(@NonNull View view) {
        // For a view already inflated from activity_view_sale_form, returns a binding over it
        // instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityViewSaleFormBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create around the given view;
        // the result is cast to this type.
        return (ActivityViewSaleFormBinding)bind(component, view, R.layout.activity_view_sale_form);
    }
}
