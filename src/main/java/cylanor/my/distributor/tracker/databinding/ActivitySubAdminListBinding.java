/*
 * Exposes the floating action button and recycler view of the sub-admin list layout and holds the
 * SubAdminListVM that the layout binds. The static inflate and bind methods pass
 * R.layout.activity_sub_admin_list to ViewDataBinding and cast the result. setVm is left to the
 * subclass, which registers the model for change tracking and schedules a rebind. getVm returns
 * whatever setVm last stored, which may be null.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.subadmin.vm.SubAdminListVM;

public abstract class ActivitySubAdminListBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Marked bindable; written only by the subclass's setVm, and read by getVm and by the subclass
     * when it binds views or handles a click.
     */
    @Bindable
    protected SubAdminListVM mVm;

    /**
     * Stores the two views in the order declared; the base constructor receives the
     * observable-field count, which the concrete class passes as 2.
     */
    protected ActivitySubAdminListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fab
        , RecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.recyclerview = recyclerview;
    }

    /**
     * Left abstract so the concrete class can register the model, set its dirty bit and request a
     * rebind. Passing null unbinds the model, and the progress bar then falls back to hidden.
     */
    public abstract void setVm(@Nullable SubAdminListVM vm);

    @Nullable
    public SubAdminListVM getVm() {return mVm;}

    @NonNull
    public static ActivitySubAdminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated layout is
        // added to root or root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubAdminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding inflateInternal builds for this layout is a subclass of
        // this type.
        return (ActivitySubAdminListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub_admin_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySubAdminListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubAdminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null root and attachToRoot false, so the caller must add the
        // root view to a container.
        return (ActivitySubAdminListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub_admin_list, null, false, bindingComponent);
    }

    public static ActivitySubAdminListBinding bind(@NonNull View view) {
        // Binds a view tree inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubAdminListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view came from activity_sub_admin_list.
        return (ActivitySubAdminListBinding) bind(bindingComponent, view, R.layout.activity_sub_admin_list);
    }
}
