/*
 * Declares the binding type for the activity_chat_with layout. It holds fixed references to the
 * layout's emoji editor, two image views, progress bar, message list, root layout and a plain
 * view, plus the bound ChatActivityVM. Each static inflate and bind method ends in a
 * ViewDataBinding call keyed by R.layout.activity_chat_with. The object it returns is a concrete
 * subclass, and that subclass's setVm does the actual wiring.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.vanniktech.emoji.EmojiEditText;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.mychat.vm.ChatActivityVM;

public abstract class ActivityChatWithBinding extends ViewDataBinding {
  @NonNull
  public final EmojiEditText editText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View view;

  /**
   * Written only through the subclass's setVm. getVm reads it without locking and returns null
   * until a model has been set.
   */
  @Bindable
  protected ChatActivityVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views arrive already located in the inflated hierarchy and are stored once, so these
   * fields never change afterwards.
   */
  protected ActivityChatWithBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiEditText editText, ImageView imageView2, ImageView imageView3, ProgressBar progressBar3,
      RecyclerView recyclerView, ConstraintLayout rootLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.progressBar3 = progressBar3;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.view = view;
  }

  public abstract void setVm(@Nullable ChatActivityVM vm);

  @Nullable
  public ChatActivityVM getVm() {
    return mVm;
  }

  /**
   * Uses the process-wide default component. When attachToRoot is false, root only supplies layout
   * parameters and the returned root is not added to it.
   */
  @NonNull
  public static ActivityChatWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_chat_with layout id, so the result is always
    // this layout's binding.
    return ViewDataBinding.<ActivityChatWithBinding>inflateInternal(inflater, R.layout.activity_chat_with, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityChatWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatWithBinding>inflateInternal(inflater, R.layout.activity_chat_with, null, false, component);
  }

  /**
   * The view must come from activity_chat_with, because the lookup is keyed by that layout id.
   */
  public static ActivityChatWithBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatWithBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatWithBinding)bind(component, view, R.layout.activity_chat_with);
  }
}
