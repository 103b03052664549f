/*
 * Declares the typed binding for the activity_allowance_main layout. The floating action button
 * and RecyclerView are exposed as final fields, and the bound AllowancesMainVM is kept in mAllow,
 * whose setter a subclass supplies. Instances come from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with the same layout id, or from bind on a view already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.vmClasses.AllowancesMainVM;

public abstract class ActivityAllowanceMainBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Read by getAllow. setAllow in the subclass shown writes it together with the listener
   * registration and dirty bit, which a direct assignment would skip.
   */
  @Bindable
  protected AllowancesMainVM mAllow;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; fab and recyclerview
   * arrive already found in the inflated view tree.
   */
  protected ActivityAllowanceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerview = recyclerview;
  }

  public abstract void setAllow(@Nullable AllowancesMainVM allow);

  @Nullable
  public AllowancesMainVM getAllow() {
    return mAllow;
  }

  @NonNull
  public static ActivityAllowanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityAllowanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllowanceMainBinding>inflateInternal(inflater, R.layout.activity_allowance_main, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAllowanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityAllowanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityAllowanceMainBinding>inflateInternal(inflater, R.layout.activity_allowance_main, null, false, component);
  }
  public static ActivityAllowanceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAllowanceMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllowanceMainBinding)bind(component, view, R.layout.activity_allowance_main);
  }
}
