/*
 * Holds the views of the activity_add_task layout as final fields and offers static factories that
 * produce this binding, either by inflating that layout or by attaching to a view already inflated
 * from it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to their sibling overload. The sibling overloads call inflateInternal or bind with
 * R.layout.activity_add_task, so every factory path goes through that one layout id.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cylanor.my.distributor.tracker.R;

public abstract class ActivityAddTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton endDate;

  @NonNull
  public final TextInputEditText etTask;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final AppCompatButton startTime;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final RecyclerView taskList;

  /**
   * The subclass locates each view in the inflated tree and passes it here. The fields are
   * assigned once and never reassigned, so callers may keep references to them for the life of the
   * binding.
   */
  protected ActivityAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton endDate, TextInputEditText etTask, FloatingActionButton fabAdd,
      AppCompatButton startTime, AppCompatButton submit, RecyclerView taskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDate = endDate;
    this.etTask = etTask;
    this.fabAdd = fabAdd;
    this.startTime = startTime;
    this.submit = submit;
    this.taskList = taskList;
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<ActivityAddTaskBinding>inflateInternal(inflater, R.layout.activity_add_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the layout with no parent, so the root view gets no
    // layout parameters from a container.
    return ViewDataBinding.<ActivityAddTaskBinding>inflateInternal(inflater, R.layout.activity_add_task, null, false, component);
  }

  public static ActivityAddTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the existing view up against this layout id; the cast assumes that lookup yields a
    // binding of this class.
    return (ActivityAddTaskBinding)bind(component, view, R.layout.activity_add_task);
  }
}
