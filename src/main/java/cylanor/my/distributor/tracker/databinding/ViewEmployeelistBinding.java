/*
 * Declares the binding for the view_employeelist layout, holding its distributorText and options
 * views and a bindable EmployeeListAdapterVM, and leaves setList abstract for a subclass. Each
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_employeelist, and the shorter ones supply DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.admin.vm.EmployeeListAdapterVM;

public abstract class ViewEmployeelistBinding extends ViewDataBinding {
  @NonNull
  public final TextView distributorText;

  @NonNull
  public final ImageView options;

  /**
   * Holds whatever setList last stored; getList returns it as is, and it may be null.
   */
  @Bindable
  protected EmployeeListAdapterVM mList;

  /**
   * Both views are stored as given, so the caller must pass the matching views of the inflated
   * layout.
   */
  protected ViewEmployeelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distributorText, ImageView options) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distributorText = distributorText;
    this.options = options;
  }

  public abstract void setList(@Nullable EmployeeListAdapterVM list);

  @Nullable
  public EmployeeListAdapterVM getList() {
    return mList;
  }

  @NonNull
  public static ViewEmployeelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmployeelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed Object and is passed to inflateInternal unchanged.
    return ViewDataBinding.<ViewEmployeelistBinding>inflateInternal(inflater, R.layout.view_employeelist, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmployeelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmployeelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ViewEmployeelistBinding>inflateInternal(inflater, R.layout.view_employeelist, null, false, component);
  }

  public static ViewEmployeelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmployeelistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (ViewEmployeelistBinding)bind(component, view, R.layout.view_employeelist);
  }
}
