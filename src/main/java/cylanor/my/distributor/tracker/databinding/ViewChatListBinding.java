/*
 * Declares the binding for the view_chat_list layout, holding the mob, name and startChat text
 * views and the bindable ChatListAdapterVM, and leaves setList to a subclass. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.view_chat_list, and
 * the shorter ones supply DataBindingUtil.getDefaultComponent().
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.mychat.vm.ChatListAdapterVM;

public abstract class ViewChatListBinding extends ViewDataBinding {
  @NonNull
  public final TextView mob;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView startChat;

  /**
   * Holds the last value given to setList; getList returns only this and reads nothing from the
   * views.
   */
  @Bindable
  protected ChatListAdapterVM mList;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and gives the number of observable slots
   * the subclass may register.
   */
  protected ViewChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mob, TextView name, TextView startChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mob = mob;
    this.name = name;
    this.startChat = startChat;
  }

  public abstract void setList(@Nullable ChatListAdapterVM list);

  @Nullable
  public ChatListAdapterVM getList() {
    return mList;
  }

  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters,
    // following LayoutInflater's usual rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatListBinding>inflateInternal(inflater, R.layout.view_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewChatListBinding>inflateInternal(inflater, R.layout.view_chat_list, null, false, component);
  }

  public static ViewChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (ViewChatListBinding)bind(component, view, R.layout.view_chat_list);
  }
}
