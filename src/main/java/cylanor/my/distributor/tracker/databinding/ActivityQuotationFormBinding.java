package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cylanor.my.distributor.tracker.R;

/**
 * Binding for the activity_quotation_form layout: the quotation fields, the attachment area, the
 * submit button and the progress bar.
 */
public abstract class ActivityQuotationFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText address;

  @NonNull
  public final android.widget.EditText approxOrderValue;

  @NonNull
  public final android.support.v7.widget.RecyclerView attachmentList;

  @NonNull
  public final android.widget.LinearLayout attachmentRoot;

  @NonNull
  public final android.widget.TextView attachmentTextq;

  @NonNull
  public final android.widget.EditText companyName;

  @NonNull
  public final android.widget.EditText concernedPerson;

  @NonNull
  public final android.widget.EditText concernedPersonDesignation;

  @NonNull
  public final android.widget.EditText emailId;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.EditText mobile;

  @NonNull
  public final android.widget.EditText orderValueQuantity;

  @NonNull
  public final android.widget.RelativeLayout parent;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.EditText quotationRequired;

  @NonNull
  public final android.widget.EditText referenceDetails;

  @NonNull
  public final android.support.v7.widget.AppCompatButton submit;

  protected ActivityQuotationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText address,
      android.widget.EditText approxOrderValue,
      android.support.v7.widget.RecyclerView attachmentList,
      android.widget.LinearLayout attachmentRoot,
      android.widget.TextView attachmentTextq,
      android.widget.EditText companyName,
      android.widget.EditText concernedPerson,
      android.widget.EditText concernedPersonDesignation,
      android.widget.EditText emailId,
      android.widget.ImageView imageView,
      android.widget.EditText mobile,
      android.widget.EditText orderValueQuantity,
      android.widget.RelativeLayout parent,
      android.widget.ProgressBar progressBar,
      android.widget.EditText quotationRequired,
      android.widget.EditText referenceDetails,
      android.support.v7.widget.AppCompatButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.approxOrderValue = approxOrderValue;
    this.attachmentList = attachmentList;
    this.attachmentRoot = attachmentRoot;
    this.attachmentTextq = attachmentTextq;
    this.companyName = companyName;
    this.concernedPerson = concernedPerson;
    this.concernedPersonDesignation = concernedPersonDesignation;
    this.emailId = emailId;
    this.imageView = imageView;
    this.mobile = mobile;
    this.orderValueQuantity = orderValueQuantity;
    this.parent = parent;
    this.progressBar = progressBar;
    this.quotationRequired = quotationRequired;
    this.referenceDetails = referenceDetails;
    this.submit = submit;
  }

  @NonNull
  public static ActivityQuotationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuotationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotationFormBinding>inflateInternal(inflater, R.layout.activity_quotation_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuotationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuotationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotationFormBinding>inflateInternal(inflater, R.layout.activity_quotation_form, null, false, component);
  }

  public static ActivityQuotationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotationFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuotationFormBinding)bind(component, view, R.layout.activity_quotation_form);
  }
}
