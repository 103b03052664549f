package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cylanor.my.distributor.tracker.R;

/**
 * Binding for the view_todays_sales_appointment_adapter layout, with the vm variable.
 */
public abstract class ViewTodaysSalesAppointmentAdapterBinding extends ViewDataBinding {
  @Bindable
  protected cylanor.my.distributor.tracker.vmClasses.TodaySaleAdapterVM mVm;

  protected ViewTodaysSalesAppointmentAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable cylanor.my.distributor.tracker.vmClasses.TodaySaleAdapterVM vm);

  @Nullable
  public cylanor.my.distributor.tracker.vmClasses.TodaySaleAdapterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewTodaysSalesAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTodaysSalesAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTodaysSalesAppointmentAdapterBinding>inflateInternal(inflater, R.layout.view_todays_sales_appointment_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTodaysSalesAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTodaysSalesAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTodaysSalesAppointmentAdapterBinding>inflateInternal(inflater, R.layout.view_todays_sales_appointment_adapter, null, false, component);
  }

  public static ViewTodaysSalesAppointmentAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTodaysSalesAppointmentAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTodaysSalesAppointmentAdapterBinding)bind(component, view, R.layout.view_todays_sales_appointment_adapter);
  }
}
