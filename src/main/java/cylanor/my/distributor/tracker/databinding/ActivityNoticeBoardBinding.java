/*
 * Declares the typed binding for the notice-board layout. It exposes the empty-state text view,
 * the list and the swipe-refresh container as final fields, and holds a NoticeBoardVM that a
 * concrete subclass sets through setVm. The static inflate and bind methods create or attach a
 * binding for R.layout.activity_notice_board; the overloads without a component pass
 * DataBindingUtil's default component.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.admin.vm.NoticeBoardVM;

public abstract class ActivityNoticeBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Written only by a subclass's setVm and returned by getVm; null until a view model is set.
   */
  @Bindable
  protected NoticeBoardVM mVm;

  protected ActivityNoticeBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, RecyclerView recyclerview, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerview = recyclerview;
    this.swipe = swipe;
  }

  public abstract void setVm(@Nullable NoticeBoardVM vm);

  @Nullable
  public NoticeBoardVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeBoardBinding>inflateInternal(inflater, R.layout.activity_notice_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout without attaching it to any
    // container.
    return ViewDataBinding.<ActivityNoticeBoardBinding>inflateInternal(inflater, R.layout.activity_notice_board, null, false, component);
  }

  public static ActivityNoticeBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view and R.layout.activity_notice_board is of this
    // type.
    return (ActivityNoticeBoardBinding)bind(component, view, R.layout.activity_notice_board);
  }
}
