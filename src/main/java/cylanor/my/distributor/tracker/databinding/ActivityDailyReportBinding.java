/*
 * Declares the binding type for activity_daily_report. Its public fields give direct access to an
 * attachment list and its container, add and close images, two meeting buttons, a company-name
 * field, a radio group with three radio buttons, a meeting-time button, a card, a title text and
 * several layouts. The only bound variable is a DailyRportVM named handler; the subclass that
 * implements setHandler decides how it reaches the views. The static inflate and bind methods load
 * or wrap the activity_daily_report layout, using either a chosen component or the default one.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.vmClasses.DailyRportVM;

public abstract class ActivityDailyReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final LinearLayout attachmentRoot;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnMeetingI;

  @NonNull
  public final AppCompatButton btnMeetingOut;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final RadioButton consultant;

  @NonNull
  public final CardView hise;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton institute;

  @NonNull
  public final Button meetingTime;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RadioButton student;

  @NonNull
  public final TextView titleCompanyDetail;

  /**
   * The bound model, stored only through setHandler and null until one is supplied.
   */
  @Bindable
  protected DailyRportVM mHandler;

  /**
   * The seventeen views are stored by position, so callers must pass them in exactly this declared
   * order. They are assigned once and never replaced.
   */
  protected ActivityDailyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attachmentList, LinearLayout attachmentRoot, ImageView btnAdd,
      ImageView btnClose, AppCompatButton btnMeetingI, AppCompatButton btnMeetingOut,
      EditText companyName, RadioButton consultant, CardView hise, ImageView imageView,
      RadioButton institute, Button meetingTime, RelativeLayout parent, RadioGroup radioGroup,
      LinearLayout rootLayout, RadioButton student, TextView titleCompanyDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentList = attachmentList;
    this.attachmentRoot = attachmentRoot;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnMeetingI = btnMeetingI;
    this.btnMeetingOut = btnMeetingOut;
    this.companyName = companyName;
    this.consultant = consultant;
    this.hise = hise;
    this.imageView = imageView;
    this.institute = institute;
    this.meetingTime = meetingTime;
    this.parent = parent;
    this.radioGroup = radioGroup;
    this.rootLayout = rootLayout;
    this.student = student;
    this.titleCompanyDetail = titleCompanyDetail;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules a rebind.
   */
  public abstract void setHandler(@Nullable DailyRportVM handler);

  /**
   * Reads the field without locking and may return null.
   */
  @Nullable
  public DailyRportVM getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * for the inflated view.
   */
  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_daily_report layout id.
    return ViewDataBinding.<ActivityDailyReportBinding>inflateInternal(inflater, R.layout.activity_daily_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyReportBinding>inflateInternal(inflater, R.layout.activity_daily_report, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_daily_report, using the default
   * component.
   */
  public static ActivityDailyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the activity_daily_report id, so the view must come from that layout.
    return (ActivityDailyReportBinding)bind(component, view, R.layout.activity_daily_report);
  }
}
