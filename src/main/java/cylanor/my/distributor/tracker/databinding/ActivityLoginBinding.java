/*
 * Declares the LoginVM variable for the activity_login layout and exposes no view fields, so views
 * are reached only inside the concrete subclass that implements setLogin. The static inflate and
 * bind methods pass R.layout.activity_login to the base class. Overloads without a component
 * argument fall back to DataBindingUtil's default component.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.vmClasses.LoginVM;

 public abstract class ActivityLoginBinding extends android.databinding.ViewDataBinding {

    /**
     * Read back by getLogin; written only by the subclass's setLogin.
     */
    @Bindable
    protected LoginVM mLogin;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Only the local field count is passed on. This layout hands no view handles up to the
        // superclass.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setLogin(@Nullable LoginVM Login);
    @Nullable
    public LoginVM getLogin() {
        return mLogin;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; otherwise root only supplies the
        // layout parameters.
        return (ActivityLoginBinding)android.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, cylanor.my.distributor.tracker.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned view is unattached.
        return (ActivityLoginBinding)android.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, cylanor.my.distributor.tracker.R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view. The cast depends on that view coming from
        // activity_login.
        return (ActivityLoginBinding)bind(bindingComponent, view, cylanor.my.distributor.tracker.R.layout.activity_login);
    }
}
