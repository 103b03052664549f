/*
 * Holds typed references to the views of the activity_sales_tracker layout. It also offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * or bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated counterpart, which passes the layout id to ViewDataBinding. A
 * concrete subclass supplies every view reference through the protected constructor, so this
 * abstract type only stores them. Callers keep the returned binding and read its public final
 * fields instead of looking views up by id.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;

/**
 * Abstract so that the static methods can return this type while the instance behind it comes from
 * the data binding library's handling of R.layout.activity_sales_tracker;
 * ActivitySalesTrackerBindingImpl is the concrete form shown here.
 */
public abstract class ActivitySalesTrackerBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set exactly once in the constructor; the NonNull annotations
   * state that every listed view must be present, and the constructor performs no null check of
   * its own.
   */
  @NonNull
  public final EditText adress;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final LinearLayout attachmentRoot;

  @NonNull
  public final TextView attachmentText;

  @NonNull
  public final Spinner brands;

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
  public final RadioButton direct;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final RadioButton existingCustomer;

  @NonNull
  public final AppCompatSpinner existingLists;

  @NonNull
  public final CardView hise;

  @NonNull
  public final ImageView imageView;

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
  public final RadioGroup radioCallAndDirect;

  @NonNull
  public final EditText resonForNotInterested;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rsnnotInterestedLinear;

  @NonNull
  public final Spinner status;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView titleCompanyDetail;

  @NonNull
  public final Spinner typeOfIndustry;

  @NonNull
  public final Spinner typeOfVisit;

  @NonNull
  public final LinearLayout viewCheckContainer;

  @NonNull
  public final TextView viewMeetingIn;

  @NonNull
  public final TextView viewMeetingOut;

  /**
   * Takes one argument per view in the same order as the fields. A subclass must keep this exact
   * order: many parameters share a type, such as the EditText and LinearLayout ones, so a swap
   * would still compile but bind the wrong view.
   */
  protected ActivitySalesTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText adress, RecyclerView attachmentList, LinearLayout attachmentRoot,
      TextView attachmentText, Spinner brands, ImageView btnAdd, ImageView btnClose,
      RadioButton calling, EditText companyName, EditText concernedPerson,
      EditText concernedPersonDesignation, RadioButton direct, EditText emailId,
      RadioButton existingCustomer, AppCompatSpinner existingLists, CardView hise,
      ImageView imageView, EditText materialDelivered, LinearLayout matrialLinear,
      AppCompatButton meetingI, AppCompatButton meetingOut, EditText mobile,
      RadioButton newCustomer, Button nextDate, LinearLayout nextMeetingDateAndTimeLinear,
      Button nextTime, RelativeLayout parent, EditText poCollected,
      LinearLayout poCollectedLinear, EditText poReceived, LinearLayout poReceivedLinear,
      EditText productDiscussed, RadioGroup radioCallAndDirect, EditText resonForNotInterested,
      LinearLayout rootLayout, LinearLayout rsnnotInterestedLinear, Spinner status,
      AppCompatButton submit, TextView titleCompanyDetail, Spinner typeOfIndustry,
      Spinner typeOfVisit, LinearLayout viewCheckContainer, TextView viewMeetingIn,
      TextView viewMeetingOut) {
    // Passes the binding component, root view and count of observable local fields to
    // ViewDataBinding before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adress = adress;
    this.attachmentList = attachmentList;
    this.attachmentRoot = attachmentRoot;
    this.attachmentText = attachmentText;
    this.brands = brands;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.calling = calling;
    this.companyName = companyName;
    this.concernedPerson = concernedPerson;
    this.concernedPersonDesignation = concernedPersonDesignation;
    this.direct = direct;
    this.emailId = emailId;
    this.existingCustomer = existingCustomer;
    this.existingLists = existingLists;
    this.hise = hise;
    this.imageView = imageView;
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
    this.radioCallAndDirect = radioCallAndDirect;
    this.resonForNotInterested = resonForNotInterested;
    this.rootLayout = rootLayout;
    this.rsnnotInterestedLinear = rsnnotInterestedLinear;
    this.status = status;
    this.submit = submit;
    this.titleCompanyDetail = titleCompanyDetail;
    this.typeOfIndustry = typeOfIndustry;
    this.typeOfVisit = typeOfVisit;
    this.viewCheckContainer = viewCheckContainer;
    this.viewMeetingIn = viewMeetingIn;
    this.viewMeetingOut = viewMeetingOut;
  }

  /**
   * Uses the default component; with attachToRoot true and a non-null root, the inflated layout is
   * added to root just as LayoutInflater would add it.
   */
  @NonNull
  public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout id, which inflates the layout
    // and builds its binding; the explicit type argument gives the result this type, so no cast is
    // written.
    return ViewDataBinding.<ActivitySalesTrackerBinding>inflateInternal(inflater, R.layout.activity_sales_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by routing through the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and takes
    // no layout params from any parent.
    return ViewDataBinding.<ActivitySalesTrackerBinding>inflateInternal(inflater, R.layout.activity_sales_tracker, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_sales_tracker, using the default component.
   */
  public static ActivitySalesTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySalesTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the result; the view
    // passed in must be the root of this layout for the returned binding to be this type.
    return (ActivitySalesTrackerBinding)bind(component, view, R.layout.activity_sales_tracker);
  }
}
