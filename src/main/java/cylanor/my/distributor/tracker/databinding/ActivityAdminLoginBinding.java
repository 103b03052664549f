/*
 * Declares the binding for the activity_admin_login layout: six views held as final fields, plus a
 * bindable LoginVM variable kept in mLogin. Subclasses implement setLogin and must store the value
 * in mLogin, because getLogin only returns that field. Static factories inflate the layout or bind
 * an existing view through R.layout.activity_admin_login; the overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.admin.vm.LoginVM;

public abstract class ActivityAdminLoginBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton admin;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView forgottenPassword;

  @NonNull
  public final LinearLayout innerContainer;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton subAdmin;

  /**
   * Null until setLogin is called; subclasses read it when they refresh views and when they handle
   * user events.
   */
  @Bindable
  protected LoginVM mLogin;

  /**
   * Receives views the subclass has already pulled out of the inflated tree. Each field is set
   * once here.
   */
  protected ActivityAdminLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton admin, FloatingActionButton fab, TextView forgottenPassword,
      LinearLayout innerContainer, RadioGroup radiogroup, RadioButton subAdmin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admin = admin;
    this.fab = fab;
    this.forgottenPassword = forgottenPassword;
    this.innerContainer = innerContainer;
    this.radiogroup = radiogroup;
    this.subAdmin = subAdmin;
  }

  /**
   * Implementations must assign mLogin and schedule a rebind so the views reflect the new model.
   */
  public abstract void setLogin(@Nullable LoginVM login);

  @Nullable
  public LoginVM getLogin() {
    // Returns the field as stored, so the result is null before any setLogin call or after
    // setLogin(null).
    return mLogin;
  }

  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters to the new view.
    return ViewDataBinding.<ActivityAdminLoginBinding>inflateInternal(inflater, R.layout.activity_admin_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no container layout parameters.
    return ViewDataBinding.<ActivityAdminLoginBinding>inflateInternal(inflater, R.layout.activity_admin_login, null, false, component);
  }

  public static ActivityAdminLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view using this layout id; the cast relies on the lookup returning
    // this class.
    return (ActivityAdminLoginBinding)bind(component, view, R.layout.activity_admin_login);
  }
}
