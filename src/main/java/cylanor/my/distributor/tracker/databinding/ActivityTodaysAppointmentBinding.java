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
 * Binding for the activity_todays_appointment layout: the appointment list and the fab, with
 * the todayVM variable.
 */
public abstract class ActivityTodaysAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final android.support.design.widget.FloatingActionButton fab;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerview;

  @Bindable
  protected cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM mTodayVM;

  protected ActivityTodaysAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.design.widget.FloatingActionButton fab,
      android.support.v7.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerview = recyclerview;
  }

  public abstract void setTodayVM(@Nullable cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM todayVM);

  @Nullable
  public cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM getTodayVM() {
    return mTodayVM;
  }

  @NonNull
  public static ActivityTodaysAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTodaysAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTodaysAppointmentBinding>inflateInternal(inflater, R.layout.activity_todays_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodaysAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTodaysAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTodaysAppointmentBinding>inflateInternal(inflater, R.layout.activity_todays_appointment, null, false, component);
  }

  public static ActivityTodaysAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodaysAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTodaysAppointmentBinding)bind(component, view, R.layout.activity_todays_appointment);
  }
}
