/*
 * Declares the typed binding for the activity_allowances layout. Its views are exposed as final
 * fields: among them the accept and reject buttons, a RadioGroup with radio1 and radio2, a
 * Spinner, three RecyclerViews, and the attachmentRoot and attachmentRoot1 panels with their
 * btnAdd and btnClose icons. The bound AllowancesVM is kept in mVm; a subclass supplies setVm, and
 * getVm returns what was last stored. Instances come from the inflate overloads, all of which
 * reach ViewDataBinding.inflateInternal with the activity_allowances layout id, or from bind on a
 * view already inflated.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.vmClasses.AllowancesVM;

public abstract class ActivityAllowancesBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final RecyclerView attachmentList1;

  @NonNull
  public final LinearLayout attachmentRoot;

  @NonNull
  public final LinearLayout attachmentRoot1;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnAdd1;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnClose1;

  @NonNull
  public final CardView hise;

  @NonNull
  public final CardView hise1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parent1;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final LinearLayout reasonReject;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatButton reject;

  @NonNull
  public final RadioGroup rgroup;

  @NonNull
  public final Spinner spinner;

  /**
   * Stays null until setVm is called; getVm returns whatever the subclass stored there, including
   * null.
   */
  @Bindable
  protected AllowancesVM mVm;

  protected ActivityAllowancesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton accept, RecyclerView attachmentList, RecyclerView attachmentList1,
      LinearLayout attachmentRoot, LinearLayout attachmentRoot1, ImageView btnAdd,
      ImageView btnAdd1, ImageView btnClose, ImageView btnClose1, CardView hise, CardView hise1,
      ImageView imageView, ImageView imageView1, RelativeLayout parent, RelativeLayout parent1,
      RadioButton radio1, RadioButton radio2, LinearLayout reasonReject, RecyclerView recyclerview,
      AppCompatButton reject, RadioGroup rgroup, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.attachmentList = attachmentList;
    this.attachmentList1 = attachmentList1;
    this.attachmentRoot = attachmentRoot;
    this.attachmentRoot1 = attachmentRoot1;
    this.btnAdd = btnAdd;
    this.btnAdd1 = btnAdd1;
    this.btnClose = btnClose;
    this.btnClose1 = btnClose1;
    this.hise = hise;
    this.hise1 = hise1;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.parent = parent;
    this.parent1 = parent1;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.reasonReject = reasonReject;
    this.recyclerview = recyclerview;
    this.reject = reject;
    this.rgroup = rgroup;
    this.spinner = spinner;
  }

  public abstract void setVm(@Nullable AllowancesVM vm);

  @Nullable
  public AllowancesVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAllowancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if
    // none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityAllowancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated tree to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityAllowancesBinding>inflateInternal(inflater, R.layout.activity_allowances, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAllowancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityAllowancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityAllowancesBinding>inflateInternal(inflater, R.layout.activity_allowances, null, false, component);
  }
  public static ActivityAllowancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAllowancesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_allowances layout id so the base bind builds the binding for that layout
    // from the existing view.
    return (ActivityAllowancesBinding)bind(component, view, R.layout.activity_allowances);
  }
}
