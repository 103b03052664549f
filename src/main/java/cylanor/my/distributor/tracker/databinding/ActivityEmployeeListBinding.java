/*
 * Declares typed view handles and the listvm variable for the employee list layout, and leaves the
 * setter to a subclass. Each view field is final and is filled once by the constructor from views
 * the subclass has located, so callers can use binding.fab or binding.recyclerview directly. The
 * static inflate and bind methods either create the layout's views or wrap existing ones, then
 * cast the base result to this type. When no component is passed, they use DataBindingUtil's
 * default component.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.admin.vm.EmployeeListActivityVM;
import cylanor.my.distributor.tracker.widgets.MaterialSearchView;

public abstract class ActivityEmployeeListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView employeeCount;

  @NonNull
  public final LinearLayout employeeCountLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialSearchView searchHolder;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected EmployeeListActivityVM mListvm;

  protected ActivityEmployeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView employeeCount, LinearLayout employeeCountLayout,
      FloatingActionButton fab, CoordinatorLayout mainContent, RecyclerView recyclerview,
      MaterialSearchView searchHolder, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots to keep for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.employeeCount = employeeCount;
    this.employeeCountLayout = employeeCountLayout;
    this.fab = fab;
    this.mainContent = mainContent;
    this.recyclerview = recyclerview;
    this.searchHolder = searchHolder;
    this.toolbar = toolbar;
  }

  public abstract void setListvm(@Nullable EmployeeListActivityVM listvm);

  @Nullable
  public EmployeeListActivityVM getListvm() {
    return mListvm;
  }

  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned views are
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEmployeeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_employee_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the views are inflated detached and without parent layout
    // parameters.
    return (ActivityEmployeeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_employee_list, null, false, component);
  }

  public static ActivityEmployeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The layout id lets the base class choose the binding
    // class for activity_employee_list.
    return (ActivityEmployeeListBinding)bind(component, view, R.layout.activity_employee_list);
  }
}
