/*
 * Connects the admin register layout to an AdminRegisterVM view model through Android data
 * binding. It keeps direct references to the layout's address field, check text and floating
 * action button, plus the bound view model. Its static factories either inflate the layout or bind
 * an existing view, and every path ends in ViewDataBinding with the same layout resource. A
 * concrete subclass supplies setVm.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM;

public abstract class ActivityAdminRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText addresss;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final FloatingActionButton fab;

  @Bindable
  protected AdminRegisterVM mVm;

  /**
   * The view references come from the caller and are never reassigned.
   */
  protected ActivityAdminRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addresss, TextView checkText, FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addresss = addresss;
    this.checkText = checkText;
    this.fab = fab;
  }

  /**
   * Implementations store the model in mVm and refresh the views that depend on it.
   */
  public abstract void setVm(@Nullable AdminRegisterVM vm);

  @Nullable
  public AdminRegisterVM getVm() {
    // Stays null until a model has been set.
    return mVm;
  }

  @NonNull
  public static ActivityAdminRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root right away.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_admin_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_admin_register, null, false, component);
  }

  public static ActivityAdminRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_admin_register.
    return (ActivityAdminRegisterBinding)bind(component, view, R.layout.activity_admin_register);
  }
}
