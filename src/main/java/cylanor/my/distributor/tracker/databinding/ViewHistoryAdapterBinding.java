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
 * Binding for the view_history_adapter layout: one day's history card, with the vmhistory
 * variable.
 */
public abstract class ViewHistoryAdapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView distributorText;

  @Bindable
  protected cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM mVmhistory;

  protected ViewHistoryAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView distributorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distributorText = distributorText;
  }

  public abstract void setVmhistory(@Nullable cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM vmhistory);

  @Nullable
  public cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM getVmhistory() {
    return mVmhistory;
  }

  @NonNull
  public static ViewHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHistoryAdapterBinding>inflateInternal(inflater, R.layout.view_history_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHistoryAdapterBinding>inflateInternal(inflater, R.layout.view_history_adapter, null, false, component);
  }

  public static ViewHistoryAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHistoryAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHistoryAdapterBinding)bind(component, view, R.layout.view_history_adapter);
  }
}
