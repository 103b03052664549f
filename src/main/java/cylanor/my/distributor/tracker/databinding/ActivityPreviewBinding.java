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
 * Binding for the activity_preview layout: the zoomable image, the web view for documents and the
 * download button, with the preview variable.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.support.design.widget.FloatingActionButton fab;

  @NonNull
  public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView scaleImag;

  @NonNull
  public final android.webkit.WebView webView;

  @Bindable
  protected cylanor.my.distributor.tracker.vmClasses.PreviewActivityVm mPreview;

  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.design.widget.FloatingActionButton fab,
      com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView scaleImag,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.scaleImag = scaleImag;
    this.webView = webView;
  }

  public abstract void setPreview(@Nullable cylanor.my.distributor.tracker.vmClasses.PreviewActivityVm preview);

  @Nullable
  public cylanor.my.distributor.tracker.vmClasses.PreviewActivityVm getPreview() {
    return mPreview;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
