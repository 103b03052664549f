/*
 * Declares the MarkAttendanceVM variable and a checkbox view handle for the
 * activity_mark_attendance layout, and leaves setMapvm to a subclass. Callers obtain an instance
 * through the static inflate or bind methods. Each passes R.layout.activity_mark_attendance to the
 * base class, which selects the concrete binding for that layout. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import cylanor.my.distributor.tracker.vmClasses.MarkAttendanceVM;

 public abstract class ActivityMarkAttendanceBinding extends android.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setMapvm and returned unchanged by getMapvm, so it stays null
     * until a value is set.
     */
    @Bindable
    protected MarkAttendanceVM mMapvm;

    @NonNull
    public final AppCompatCheckBox checkbox;

    /**
     * The checkbox arrives already located and cast by the subclass and is kept final for the
     * binding's lifetime.
     */
    protected ActivityMarkAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkbox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }
    /**
     * getMapvm below reflects a new value only after the implementation stores it in mMapvm.
     */
    public abstract void setMapvm(@Nullable MarkAttendanceVM Mapvm);
    @Nullable
    public MarkAttendanceVM getMapvm() {
        return mMapvm;
    }
    @NonNull
    public static ActivityMarkAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMarkAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout parameters, and with attachToRoot true it also receives
        // the inflated view.
        return (ActivityMarkAttendanceBinding)android.databinding.ViewDataBinding.<ActivityMarkAttendanceBinding>inflateInternal(inflater, cylanor.my.distributor.tracker.R.layout.activity_mark_attendance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMarkAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMarkAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view comes back detached and without parent
        // layout parameters.
        return (ActivityMarkAttendanceBinding)android.databinding.ViewDataBinding.<ActivityMarkAttendanceBinding>inflateInternal(inflater, cylanor.my.distributor.tracker.R.layout.activity_mark_attendance, null, false, bindingComponent);
    }
    public static ActivityMarkAttendanceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMarkAttendanceBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated. The cast succeeds only if the view came from
        // activity_mark_attendance.
        return (ActivityMarkAttendanceBinding)bind(bindingComponent, view, cylanor.my.distributor.tracker.R.layout.activity_mark_attendance);
    }
}
