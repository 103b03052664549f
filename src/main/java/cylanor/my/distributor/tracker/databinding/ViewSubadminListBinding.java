/*
 * Abstract binding for the sub-admin list item layout, which holds only the row's
 * SubAdminAdapterVM and no view fields. The static inflate and bind methods create or attach a
 * binding for R.layout.view_subadmin_list, and the shorter forms use the default binding
 * component. Subclasses implement setVm to store the model and rebind.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.subadmin.vm.SubAdminAdapterVM;

public abstract class ViewSubadminListBinding extends android.databinding.ViewDataBinding {

    /**
     * The row model read through getVm. Subclasses write it in setVm.
     */
    @Bindable
    protected SubAdminAdapterVM mVm;


    /**
     * Takes no view arguments, so callers reach the layout's views only through the root view.
     */
    protected ViewSubadminListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable SubAdminAdapterVM Vm);

    @Nullable
    public SubAdminAdapterVM getVm() {
        return mVm;
    }

    @NonNull
    public static ViewSubadminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default component.
        return ViewSubadminListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ViewSubadminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding for view_subadmin_list being a subclass of this class.
        return (ViewSubadminListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_subadmin_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSubadminListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewSubadminListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ViewSubadminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view.
        return (ViewSubadminListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_subadmin_list, null, false, bindingComponent);
    }

    public static ViewSubadminListBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from view_subadmin_list, using the default
        // component.
        return ViewSubadminListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ViewSubadminListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewSubadminListBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.view_subadmin_list);
    }
}
