/*
 * Holds typed handles for the export screen's seven buttons, and the static factories that either
 * inflate activity_export or bind an existing view to it. The constructor fills each final field
 * once from views a subclass has found. The factories cast the base result to this type and use
 * DataBindingUtil's default component when none is given.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cylanor.my.distributor.tracker.R;

public abstract class ActivityExportBinding extends ViewDataBinding {
  @NonNull
  public final Button end;

  @NonNull
  public final Button exportAttendance;

  @NonNull
  public final Button exportConsolidate;

  @NonNull
  public final Button exportDistributor;

  @NonNull
  public final Button exportLocation;

  @NonNull
  public final Button exportOutlet;

  @NonNull
  public final Button start;

  protected ActivityExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button end, Button exportAttendance, Button exportConsolidate, Button exportDistributor,
      Button exportLocation, Button exportOutlet, Button start) {
    // This class declares no variables, so subclasses pass their own field count;
    // ActivityExportBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.exportAttendance = exportAttendance;
    this.exportConsolidate = exportConsolidate;
    this.exportDistributor = exportDistributor;
    this.exportLocation = exportLocation;
    this.exportOutlet = exportOutlet;
    this.start = start;
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the views stay out of root but still use its layout parameters.
    return (ActivityExportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_export, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the views are inflated detached.
    return (ActivityExportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_export, null, false, component);
  }

  public static ActivityExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is how the base class selects the binding class for this view.
    return (ActivityExportBinding)bind(component, view, R.layout.activity_export);
  }
}
