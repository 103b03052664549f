package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM;

/**
 * View holder for the activity_add_sub_admin layout. The fields hold the views that have ids. The
 * subclass stores mAddEmp and updates the views from it.
 */
public abstract class ActivityAddSubAdminBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton assigns;
    @NonNull
    public final TextInputLayout confirmLayoutt;
    @NonNull
    public final EditText eAddress;
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText ename;
    @NonNull
    public final ImageView helpConsolidate;
    @NonNull
    public final ImageView helpHistory;
    @NonNull
    public final ImageView helpLeave;
    @NonNull
    public final ImageView helpNotice;
    @NonNull
    public final ImageView helpRoute;
    @NonNull
    public final ImageView helpTaDa;
    @NonNull
    public final EditText mno;
    @NonNull
    public final AppCompatButton signup;
    /**
     * Bindable under BR.addEmp (8), the same id the employee form uses, but here typed as
     * AddSubAdminVM. It is null until setAddEmp.
     */
    @Bindable
    protected AddSubAdminVM mAddEmp;

    /**
     * _localFieldCount is the number of observable fields tracked. The value is handed to
     * ViewDataBinding unchanged.
     */
    protected ActivityAddSubAdminBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton assigns, TextInputLayout confirmLayoutt, EditText eAddress, EditText email, EditText ename, ImageView helpConsolidate, ImageView helpHistory, ImageView helpLeave, ImageView helpNotice, ImageView helpRoute, ImageView helpTaDa, EditText mno, AppCompatButton signup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assigns = assigns;
        this.confirmLayoutt = confirmLayoutt;
        this.eAddress = eAddress;
        this.email = email;
        this.ename = ename;
        this.helpConsolidate = helpConsolidate;
        this.helpHistory = helpHistory;
        this.helpLeave = helpLeave;
        this.helpNotice = helpNotice;
        this.helpRoute = helpRoute;
        this.helpTaDa = helpTaDa;
        this.mno = mno;
        this.signup = signup;
    }

    @Nullable
    public AddSubAdminVM getAddEmp() {
        return mAddEmp;
    }

    public abstract void setAddEmp(@Nullable AddSubAdminVM addEmp);

    /**
     * Supplies DataBindingUtil's default component, which is null if the app never registered one.
     */
    @NonNull
    public static ActivityAddSubAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Performs the inflation for the parent-aware overloads of this layout.
     */
    @Deprecated
    @NonNull
    public static ActivityAddSubAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddSubAdminBinding>inflateInternal(inflater, cylanor.my.distributor.tracker.R.layout.activity_add_sub_admin, root, attachToRoot, component);
    }

    /**
     * Inflates detached: no parent and attachToRoot false.
     */
    @NonNull
    public static ActivityAddSubAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddSubAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddSubAdminBinding>inflateInternal(inflater, cylanor.my.distributor.tracker.R.layout.activity_add_sub_admin, null, false, component);
    }

    /**
     * The view must be the root of an activity_add_sub_admin layout, since binding is looked up by
     * that layout id.
     */
    public static ActivityAddSubAdminBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddSubAdminBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddSubAdminBinding)bind(component, view, cylanor.my.distributor.tracker.R.layout.activity_add_sub_admin);
    }
}
