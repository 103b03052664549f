/*
 * Holds final references to the six views of the item_attachment layout: a root RelativeLayout, a
 * card, an image, a progress bar, a text and a close image. Static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal with its layout id. The bind overloads wrap a
 * view already inflated from it. The short overloads fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the ones taking a component, and a subclass supplies the views through the
 * protected constructor.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;

public abstract class ItemAttachmentBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final TextView failed;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final CardView parent;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Views arrive in alphabetical order of field name, from btnClose to rootLayout; a subclass must
   * keep that order.
   */
  protected ItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView failed, ImageView imageView, CardView parent,
      ProgressBar progressBar, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.failed = failed;
    this.imageView = imageView;
    this.parent = parent;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters, and the view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout parameters until a caller adds
    // it somewhere.
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, null, false, component);
  }

  public static ItemAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_attachment; a binding of another type would fail
    // the cast.
    return (ItemAttachmentBinding)bind(component, view, R.layout.item_attachment);
  }
}
