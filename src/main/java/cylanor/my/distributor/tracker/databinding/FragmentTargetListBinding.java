/*
 * Holds final references to the eight views of the fragment_target_list layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that one layout id, and both bind
 * overloads end in the library's bind for the same id. Overloads taking no component pass
 * DataBindingUtil.getDefaultComponent() to the variant that takes one. A concrete subclass fills
 * the fields through the protected constructor.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;

public abstract class FragmentTargetListBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView comingList;
  @NonNull
  public final FloatingActionButton fab;
  @NonNull
  public final TextView headerCurrent;
  @NonNull
  public final TextView headerPrevious;
  @NonNull
  public final RecyclerView historyList;
  @NonNull
  public final CardView noCurrentTask;
  @NonNull
  public final CardView noTaskHistory;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The view parameters come in alphabetical order of their fields, so a subclass must match that
   * order whatever the slot numbers are.
   */
  protected FragmentTargetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView comingList, FloatingActionButton fab, TextView headerCurrent,
      TextView headerPrevious, RecyclerView historyList, CardView noCurrentTask,
      CardView noTaskHistory, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comingList = comingList;
    this.fab = fab;
    this.headerCurrent = headerCurrent;
    this.headerPrevious = headerPrevious;
    this.historyList = historyList;
    this.noCurrentTask = noCurrentTask;
    this.noTaskHistory = noTaskHistory;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentTargetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // not added to it, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTargetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTargetListBinding>inflateInternal(inflater, R.layout.fragment_target_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTargetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTargetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root with no parent layout parameters, for a
    // caller that adds it to a container itself.
    return ViewDataBinding.<FragmentTargetListBinding>inflateInternal(inflater, R.layout.fragment_target_list, null, false, component);
  }

  public static FragmentTargetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTargetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_target_list; the cast holds only if the library returns a
    // binding of this type for that layout id.
    return (FragmentTargetListBinding)bind(component, view, R.layout.fragment_target_list);
  }
}
