package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * View holder for the activity_add_target layout. It declares no bindable variable, so it only
 * exposes the views that have ids.
 */
public abstract class ActivityAddTargetBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton endDate;
    @NonNull
    public final TextInputEditText etTask;
    @NonNull
    public final TextInputEditText etValue;
    @NonNull
    public final TextView product;
    @NonNull
    public final TextInputEditText quantity;
    @NonNull
    public final TextInputLayout quantityLayout;
    @NonNull
    public final MaterialButton startTime;
    @NonNull
    public final MaterialButton submit;
    @NonNull
    public final TextInputLayout targetLayout;
    @NonNull
    public final TextInputLayout valueLayout;

    /**
     * _localFieldCount is how many observables the binding watches. The subclass passes 0 because
     * nothing here is observed.
     */
    protected ActivityAddTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton endDate, TextInputEditText etTask, TextInputEditText etValue, TextView product, TextInputEditText quantity, TextInputLayout quantityLayout, MaterialButton startTime, MaterialButton submit, TextInputLayout targetLayout, TextInputLayout valueLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endDate = endDate;
        this.etTask = etTask;
        this.etValue = etValue;
        this.product = product;
        this.quantity = quantity;
        this.quantityLayout = quantityLayout;
        this.startTime = startTime;
        this.submit = submit;
        this.targetLayout = targetLayout;
        this.valueLayout = valueLayout;
    }

    /**
     * Falls back to DataBindingUtil's default component, which is null when none is set.
     */
    @NonNull
    public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All parent-aware inflation of activity_add_target ends here.
     */
    @Deprecated
    @NonNull
    public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddTargetBinding>inflateInternal(inflater, cylanor.my.distributor.tracker.R.layout.activity_add_target, root, attachToRoot, component);
    }

    /**
     * No parent and attachToRoot false, so the root view is returned unattached.
     */
    @NonNull
    public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddTargetBinding>inflateInternal(inflater, cylanor.my.distributor.tracker.R.layout.activity_add_target, null, false, component);
    }

    /**
     * Expects the root view of an inflated activity_add_target layout, because lookup uses that
     * layout id.
     */
    public static ActivityAddTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddTargetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddTargetBinding)bind(component, view, cylanor.my.distributor.tracker.R.layout.activity_add_target);
    }
}
