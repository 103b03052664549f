/*
 * Exposes the thirteen views of the view_allowance_list layout plus a bindable view-model slot of
 * type AllowanceAdapterVM. A concrete subclass passes the views in through the protected
 * constructor and implements setVm. getVm just returns whatever was last stored in mVm. Static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind overloads
 * wrap an existing view of that layout. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() to the one taking a component.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.vmClasses.AllowanceAdapterVM;

public abstract class ViewAllowanceListBinding extends ViewDataBinding {
  @Bindable
  protected AllowanceAdapterVM mVm;

  @NonNull
  public final TextView dateToText;

  @NonNull
  public final TextView datee;

  @NonNull
  public final TextView empId;

  @NonNull
  public final TextView empName;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearEmpName;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final LinearLayout linearempId;

  @NonNull
  public final TextView options;

  @NonNull
  public final ImageView optionsClick;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView totalKms;

  @NonNull
  public final TextView transportation;

  /**
   * Parameters follow the alphabetical order of the fields, from dateToText to transportation, so
   * a subclass must pass views in that sequence.
   */
  protected ViewAllowanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateToText, TextView datee, TextView empId, TextView empName,
      LinearLayout linearDate, LinearLayout linearEmpName, LinearLayout linearStatus,
      LinearLayout linearempId, TextView options, ImageView optionsClick, TextView status,
      TextView totalKms, TextView transportation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateToText = dateToText;
    this.datee = datee;
    this.empId = empId;
    this.empName = empName;
    this.linearDate = linearDate;
    this.linearEmpName = linearEmpName;
    this.linearStatus = linearStatus;
    this.linearempId = linearempId;
    this.options = options;
    this.optionsClick = optionsClick;
    this.status = status;
    this.totalKms = totalKms;
    this.transportation = transportation;
  }

  /**
   * Abstract so the concrete binding decides how a new view model is stored and what it rebinds;
   * getVm returns only the value that setVm last put in mVm.
   */
  public abstract void setVm(@Nullable AllowanceAdapterVM vm);

  @Nullable
  public AllowanceAdapterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewAllowanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllowanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths use the view_allowance_list layout id, so the result always has these
    // thirteen views.
    return ViewDataBinding.<ViewAllowanceListBinding>inflateInternal(inflater, R.layout.view_allowance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllowanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllowanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAllowanceListBinding>inflateInternal(inflater, R.layout.view_allowance_list, null, false, component);
  }

  public static ViewAllowanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllowanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view only when it came from view_allowance_list; any other binding type
    // fails the cast.
    return (ViewAllowanceListBinding)bind(component, view, R.layout.view_allowance_list);
  }
}
