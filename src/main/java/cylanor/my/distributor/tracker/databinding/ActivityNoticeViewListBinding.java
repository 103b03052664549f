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
 * Binding for the activity_notice_view_list layout: the list of viewers, its empty text and the
 * progress bar.
 */
public abstract class ActivityNoticeViewListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ListView listView;

  @NonNull
  public final android.widget.TextView noViews;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  protected ActivityNoticeViewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ListView listView,
      android.widget.TextView noViews,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.noViews = noViews;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityNoticeViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeViewListBinding>inflateInternal(inflater, R.layout.activity_notice_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeViewListBinding>inflateInternal(inflater, R.layout.activity_notice_view_list, null, false, component);
  }

  public static ActivityNoticeViewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeViewListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeViewListBinding)bind(component, view, R.layout.activity_notice_view_list);
  }
}
