/*
 * Exposes the views of the activity_home layout as public final fields, so callers use them
 * without looking them up by id. Instances come from inflate, which builds the view tree from
 * activity_home, or from bind, which wraps a tree already inflated from it; both return through a
 * cast to this type. No bindable variable is declared, so this class only holds view references
 * and sets no data on them.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LinearHorizontal;
    @NonNull
    public final LinearLayout LinearHorizontal2;
    @NonNull
    public final LinearLayout LinearHorizontal3;
    @NonNull
    public final TextView designation;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final GridView gridView;
    @NonNull
    public final TextView id;
    @NonNull
    public final LinearLayout linearAppts;
    @NonNull
    public final LinearLayout linearAttendance;
    @NonNull
    public final LinearLayout linearDailyStatus;
    @NonNull
    public final LinearLayout linearEnquiryForm;
    @NonNull
    public final LinearLayout linearMoreServices;
    @NonNull
    public final LinearLayout linearTargets;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout nameOrdesg;
    @NonNull
    public final ImageView signOfExclamation;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View userStatus;

    /**
     * A subclass must pass views in exactly this order. Many parameters share the type
     * LinearLayout or TextView, so swapping two of them still compiles but puts the wrong view in
     * a field.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout LinearHorizontal, LinearLayout LinearHorizontal2, LinearLayout LinearHorizontal3
        , TextView designation, FloatingActionButton fab, GridView gridView
        , TextView id, LinearLayout linearAppts, LinearLayout linearAttendance
        , LinearLayout linearDailyStatus, LinearLayout linearEnquiryForm, LinearLayout linearMoreServices
        , LinearLayout linearTargets, TextView name, LinearLayout nameOrdesg
        , ImageView signOfExclamation, View userStatus) {
        // ActivityHomeBindingImpl passes 0 here because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.LinearHorizontal = LinearHorizontal;
        this.LinearHorizontal2 = LinearHorizontal2;
        this.LinearHorizontal3 = LinearHorizontal3;
        this.designation = designation;
        this.fab = fab;
        this.gridView = gridView;
        this.id = id;
        this.linearAppts = linearAppts;
        this.linearAttendance = linearAttendance;
        this.linearDailyStatus = linearDailyStatus;
        this.linearEnquiryForm = linearEnquiryForm;
        this.linearMoreServices = linearMoreServices;
        this.linearTargets = linearTargets;
        this.name = name;
        this.nameOrdesg = nameOrdesg;
        this.signOfExclamation = signOfExclamation;
        this.userStatus = userStatus;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned root
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, bindingComponent);
    }
    public static ActivityHomeBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_home, because the lookup is keyed on that layout
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The deprecated overloads let callers supply their own binding component, but the layout
        // id stays fixed.
        return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
    }
}
