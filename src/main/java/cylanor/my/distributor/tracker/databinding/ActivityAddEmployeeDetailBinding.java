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

import cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM;

/**
 * View holder for the activity_add_employee_detail layout. Each final field is a view with an id
 * in that layout. The concrete subclass stores mAddEmp and refreshes the bound views.
 */
public abstract class ActivityAddEmployeeDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout confirmLayout;
    @NonNull
    public final EditText eAddress;
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText ename;
    @NonNull
    public final ImageView helpFace;
    @NonNull
    public final ImageView helpImei;
    @NonNull
    public final ImageView helpRoute;
    @NonNull
    public final ImageView helpRouteSelfieForappointment;
    @NonNull
    public final ImageView helpSim;
    @NonNull
    public final EditText joiningDate;
    @NonNull
    public final EditText mno;
    @NonNull
    public final AppCompatButton signup;
    /**
     * Marked Bindable, so a change notified under BR.addEmp (8) re-runs the layout expressions
     * that read it. It stays null until setAddEmp is called.
     */
    @Bindable
    protected AddEmployeeDetailVM mAddEmp;

    /**
     * _localFieldCount is how many observable objects the binding watches. It is passed unchanged
     * to ViewDataBinding.
     */
    protected ActivityAddEmployeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout confirmLayout, EditText eAddress, EditText email, EditText ename, ImageView helpFace, ImageView helpImei, ImageView helpRoute, ImageView helpRouteSelfieForappointment, ImageView helpSim, EditText joiningDate, EditText mno, AppCompatButton signup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmLayout = confirmLayout;
        this.eAddress = eAddress;
        this.email = email;
        this.ename = ename;
        this.helpFace = helpFace;
        this.helpImei = helpImei;
        this.helpRoute = helpRoute;
        this.helpRouteSelfieForappointment = helpRouteSelfieForappointment;
        this.helpSim = helpSim;
        this.joiningDate = joiningDate;
        this.mno = mno;
        this.signup = signup;
    }

    @Nullable
    public AddEmployeeDetailVM getAddEmp() {
        return mAddEmp;
    }

    public abstract void setAddEmp(@Nullable AddEmployeeDetailVM addEmp);

    /**
     * Uses the default component registered through DataBindingUtil.setDefaultComponent, which is
     * null if none was set.
     */
    @NonNull
    public static ActivityAddEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload does the actual inflation. The other overloads all end here, or in the
     * two-argument variant below.
     */
    @Deprecated
    @NonNull
    public static ActivityAddEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddEmployeeDetailBinding>inflateInternal(inflater, cylanor.my.distributor.tracker.R.layout.activity_add_employee_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root gets no parent layout params.
     */
    @NonNull
    public static ActivityAddEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddEmployeeDetailBinding>inflateInternal(inflater, cylanor.my.distributor.tracker.R.layout.activity_add_employee_detail, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_add_employee_detail layout, otherwise the
     * binding lookup fails.
     */
    public static ActivityAddEmployeeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddEmployeeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddEmployeeDetailBinding)bind(component, view, cylanor.my.distributor.tracker.R.layout.activity_add_employee_detail);
    }
}
