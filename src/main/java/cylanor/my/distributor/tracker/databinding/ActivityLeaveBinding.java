/*
 * Declares the LeaveVM variable and four view handles for the activity_leave layout, and leaves
 * the setVm implementation to a subclass. Callers obtain an instance through the static inflate
 * and bind methods. All of these pass R.layout.activity_leave to the base class, so that layout id
 * decides which concrete binding is returned. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import cylanor.my.distributor.tracker.vmClasses.LeaveVM;

 public abstract class ActivityLeaveBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds whatever the subclass's setVm stores; getVm only reads it back.
     */
    @Bindable
    protected LeaveVM mVm;

    @NonNull
    public final AppCompatButton accept;

    @NonNull
    public final LinearLayout reasonReject;

    @NonNull
    public final AppCompatButton reject;

    @NonNull
    public final Spinner spinner;

    /**
     * The views arrive already looked up and cast by the subclass. They are stored final, so each
     * handle stays fixed for the life of the binding.
     */
    protected ActivityLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton accept
        , LinearLayout reasonReject
        , AppCompatButton reject
        , Spinner spinner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = accept;
        this.reasonReject = reasonReject;
        this.reject = reject;
        this.spinner = spinner;
    }
    public abstract void setVm(@Nullable LeaveVM Vm);
    @Nullable
    public LeaveVM getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. A non-null root also
        // supplies the layout parameters.
        return (ActivityLeaveBinding)android.databinding.ViewDataBinding.<ActivityLeaveBinding>inflateInternal(inflater, cylanor.my.distributor.tracker.R.layout.activity_leave, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view that has no parent layout
        // parameters.
        return (ActivityLeaveBinding)android.databinding.ViewDataBinding.<ActivityLeaveBinding>inflateInternal(inflater, cylanor.my.distributor.tracker.R.layout.activity_leave, null, false, bindingComponent);
    }
    public static ActivityLeaveBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLeaveBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that already exists. The cast holds only if the view was inflated from
        // activity_leave.
        return (ActivityLeaveBinding)bind(bindingComponent, view, cylanor.my.distributor.tracker.R.layout.activity_leave);
    }
}
