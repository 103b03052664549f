/*
 * Holds references to the views of the sub-admin selection layout and provides static factories
 * that either inflate R.layout.activity_subadmin_select or bind a view tree that is already
 * inflated, by handing that id to ViewDataBinding and casting the result. No bindable variable or
 * setter is declared, so the class carries no data of its own. The concrete subclass that locates
 * the views supplies them through the protected constructor, and after that they are fixed.
 * Callers read the public fields, such as addEmployee, addSubadmin or gridViewSubadmin, instead of
 * calling findViewById.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;

/**
 * Abstract with a protected constructor, so instances come only from a subclass that has already
 * found every view; all fields are final.
 */
public abstract class ActivitySubadminSelectBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addEmployee;

    @NonNull
    public final LinearLayout addSubadmin;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView fullImageView;

    @NonNull
    public final ImageView fullImageView2;

    @NonNull
    public final ImageView fullImageView3;

    @NonNull
    public final ImageView fullImageViewSubadmin;

    @NonNull
    public final GridView gridViewSubadmin;

    @NonNull
    public final TextView imageText3;

    @NonNull
    public final TextView imgaeText;

    @NonNull
    public final TextView imgaeText2;

    @NonNull
    public final TextView imgaeTextSubadmin;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView ourProducts1;

    @NonNull
    public final LinearLayout scroll;

    @NonNull
    public final TextView useful;

    @NonNull
    public final CardView viewEmployee;

    @NonNull
    public final LinearLayout viewSubadminLinear;

    /**
     * Views arrive in the same order as the field declarations. Many share a type (five
     * LinearLayout, five TextView, four ImageView and two CardView parameters), so an argument
     * passed in the wrong position compiles but wires the wrong view; note that viewEmployee is a
     * CardView while addEmployee is a LinearLayout.
     */
    protected ActivitySubadminSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addEmployee
        , LinearLayout addSubadmin
        , CardView cardView
        , FloatingActionButton fab
        , ImageView fullImageView
        , ImageView fullImageView2
        , ImageView fullImageView3
        , ImageView fullImageViewSubadmin
        , GridView gridViewSubadmin
        , TextView imageText3
        , TextView imgaeText
        , TextView imgaeText2
        , TextView imgaeTextSubadmin
        , LinearLayout linearLayout
        , RecyclerView ourProducts1
        , LinearLayout scroll
        , TextView useful
        , CardView viewEmployee
        , LinearLayout viewSubadminLinear
    ) {
        // The base constructor must run first; it stores the component and root and takes the
        // observable-field count before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addEmployee = addEmployee;
        this.addSubadmin = addSubadmin;
        this.cardView = cardView;
        this.fab = fab;
        this.fullImageView = fullImageView;
        this.fullImageView2 = fullImageView2;
        this.fullImageView3 = fullImageView3;
        this.fullImageViewSubadmin = fullImageViewSubadmin;
        this.gridViewSubadmin = gridViewSubadmin;
        this.imageText3 = imageText3;
        this.imgaeText = imgaeText;
        this.imgaeText2 = imgaeText2;
        this.imgaeTextSubadmin = imgaeTextSubadmin;
        this.linearLayout = linearLayout;
        this.ourProducts1 = ourProducts1;
        this.scroll = scroll;
        this.useful = useful;
        this.viewEmployee = viewEmployee;
        this.viewSubadminLinear = viewSubadminLinear;
    }

    @NonNull
    public static ActivitySubadminSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // parameters, and a null root gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubadminSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding built for this layout id is a subclass of this type, and
        // throws ClassCastException otherwise.
        return (ActivitySubadminSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_subadmin_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySubadminSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubadminSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false keep the inflated tree detached, with no parent-derived layout
        // parameters.
        return (ActivitySubadminSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_subadmin_select, null, false, bindingComponent);
    }

    public static ActivitySubadminSelectBinding bind(@NonNull View view) {
        // For a view tree inflated by other means; it delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubadminSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout id to ViewDataBinding.bind; the cast holds only if the view came from
        // activity_subadmin_select.
        return (ActivitySubadminSelectBinding) bind(bindingComponent, view, R.layout.activity_subadmin_select);
    }
}
