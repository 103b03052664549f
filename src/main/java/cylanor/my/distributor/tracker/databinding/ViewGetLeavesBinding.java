/*
 * Holds the views of the view_get_leaves layout as public fields, plus a bindable
 * GetLeaveAdapterVM that subclasses set through setVm. The static inflate and bind methods pass
 * the layout id to ViewDataBinding and cast the result to this type. The overloads without a
 * component argument use DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.vmClasses.GetLeaveAdapterVM;

public abstract class ViewGetLeavesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout createdTimeLayout;
    @NonNull
    public final TextView dateFrom;
    @NonNull
    public final TextView dateTo;
    @NonNull
    public final TextView datee;
    @NonNull
    public final TextView empId;
    @NonNull
    public final TextView empName;
    @NonNull
    public final TextView leaveReason;
    @NonNull
    public final LinearLayout linearDate;
    @NonNull
    public final LinearLayout linearEmpName;
    @NonNull
    public final LinearLayout linearStatus;
    @NonNull
    public final LinearLayout linearempId;
    @NonNull
    public final ImageView options;
    @NonNull
    public final TextView statusLeave;
    @NonNull
    public final TextView typeOfLeave;
    /**
     * Read by getVm and written only through a subclass's setVm. It stays null until a VM is set.
     */
    @Bindable
    protected GetLeaveAdapterVM mVm;

    /**
     * Stores the views handed in by a subclass. _localFieldCount goes to ViewDataBinding as the
     * number of observer slots.
     */
    protected ViewGetLeavesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout createdTimeLayout, TextView dateFrom, TextView dateTo, TextView datee, TextView empId, TextView empName, TextView leaveReason, LinearLayout linearDate, LinearLayout linearEmpName, LinearLayout linearStatus, LinearLayout linearempId, ImageView options, TextView statusLeave, TextView typeOfLeave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createdTimeLayout = createdTimeLayout;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.datee = datee;
        this.empId = empId;
        this.empName = empName;
        this.leaveReason = leaveReason;
        this.linearDate = linearDate;
        this.linearEmpName = linearEmpName;
        this.linearStatus = linearStatus;
        this.linearempId = linearempId;
        this.options = options;
        this.statusLeave = statusLeave;
        this.typeOfLeave = typeOfLeave;
    }

    public abstract void setVm(@Nullable GetLeaveAdapterVM vm);

    @Nullable
    public GetLeaveAdapterVM getVm() {
        return mVm;
    }

    @NonNull
    public static ViewGetLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGetLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. A null root gives a
        // detached view.
        return ((ViewGetLeavesBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.view_get_leaves, root, attachToRoot, component)));
    }

    @NonNull
    public static ViewGetLeavesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGetLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view gets no layout params from a
        // parent.
        return ((ViewGetLeavesBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.view_get_leaves, null, false, component)));
    }

    public static ViewGetLeavesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGetLeavesBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from view_get_leaves, cast to this type.
        return ((ViewGetLeavesBinding) (bind(component, view, R.layout.view_get_leaves)));
    }
}
