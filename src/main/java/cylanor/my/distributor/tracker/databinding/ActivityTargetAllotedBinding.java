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
 * Binding for the activity_target_alloted layout, with the targetvm variable.
 */
public abstract class ActivityTargetAllotedBinding extends ViewDataBinding {
  @Bindable
  protected cylanor.my.distributor.tracker.vmClasses.TargetAllotedVM mTargetvm;

  protected ActivityTargetAllotedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTargetvm(@Nullable cylanor.my.distributor.tracker.vmClasses.TargetAllotedVM targetvm);

  @Nullable
  public cylanor.my.distributor.tracker.vmClasses.TargetAllotedVM getTargetvm() {
    return mTargetvm;
  }

  @NonNull
  public static ActivityTargetAllotedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTargetAllotedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTargetAllotedBinding>inflateInternal(inflater, R.layout.activity_target_alloted, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTargetAllotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTargetAllotedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTargetAllotedBinding>inflateInternal(inflater, R.layout.activity_target_alloted, null, false, component);
  }

  public static ActivityTargetAllotedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTargetAllotedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTargetAllotedBinding)bind(component, view, R.layout.activity_target_alloted);
  }
}
