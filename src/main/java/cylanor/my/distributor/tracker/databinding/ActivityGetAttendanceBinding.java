/*
 * Declares the binding type for the activity_get_attendance layout, which holds one
 * GetAttendanceVM and leaves its setter to a subclass. Every static inflate or bind overload ends
 * in ViewDataBinding. It either inflates R.layout.activity_get_attendance or attaches to a view
 * already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.vmClasses.GetAttendanceVM;

public abstract class ActivityGetAttendanceBinding extends ViewDataBinding {
  /**
   * Read through getAttendance. setAttendance in ActivityGetAttendanceBindingImpl assigns it,
   * registers for its change notifications and schedules a rebind.
   */
  @Bindable
  protected GetAttendanceVM mAttendance;

  protected ActivityGetAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mAttendance and request a rebind. Null is accepted; the
   * shown implementation then binds null text and images and ignores clicks.
   */
  public abstract void setAttendance(@Nullable GetAttendanceVM attendance);

  @Nullable
  public GetAttendanceVM getAttendance() {
    return mAttendance;
  }

  @NonNull
  public static ActivityGetAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the app-wide default component; with attachToRoot false, root only supplies
    // layout parameters to the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGetAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetAttendanceBinding>inflateInternal(inflater, R.layout.activity_get_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGetAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityGetAttendanceBinding>inflateInternal(inflater, R.layout.activity_get_attendance, null, false, component);
  }

  public static ActivityGetAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityGetAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_get_attendance instead of inflating a new one;
    // the cast assumes the view came from that layout.
    return (ActivityGetAttendanceBinding)bind(component, view, R.layout.activity_get_attendance);
  }
}
