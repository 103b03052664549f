/*
 * Declares the binding type for the activity_get_leaves layout. It exposes the layout's floating
 * action button and RecyclerView as fields and holds one GetLeaveVM, whose setter a subclass
 * supplies. Static inflate and bind overloads all end in ViewDataBinding, either inflating
 * R.layout.activity_get_leaves or attaching to a view already inflated from it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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
import cylanor.my.distributor.tracker.vmClasses.GetLeaveVM;

public abstract class ActivityGetLeavesBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; ActivityGetLeavesBindingImpl attaches its click listener on the
   * first binding pass.
   */
  @NonNull
  public final FloatingActionButton fab;

  /**
   * Set once by the constructor; the binding only stores it, leaving adapter and layout setup to
   * its user.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Read through getVm; setVm assigns it and registers for its change notifications.
   */
  @Bindable
  protected GetLeaveVM mVm;

  protected ActivityGetLeavesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerview = recyclerview;
  }

  /**
   * Null is accepted; the shown implementation then hides the progress bar and ignores fab clicks.
   */
  public abstract void setVm(@Nullable GetLeaveVM vm);

  @Nullable
  public GetLeaveVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGetLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGetLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetLeavesBinding>inflateInternal(inflater, R.layout.activity_get_leaves, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGetLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityGetLeavesBinding>inflateInternal(inflater, R.layout.activity_get_leaves, null, false, component);
  }

  public static ActivityGetLeavesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityGetLeavesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_get_leaves; the cast assumes it came from that
    // layout.
    return (ActivityGetLeavesBinding)bind(component, view, R.layout.activity_get_leaves);
  }
}
