package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cylanor.my.distributor.tracker.admin.vm.AddNoticeVM;

/**
 * View holder for the activity_add_notice_acitivity layout. The final fields are the views that
 * carry ids. mVm is set and rendered by the concrete subclass.
 */
public abstract class ActivityAddNoticeAcitivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView attachmentList;
    @NonNull
    public final LinearLayout attachmentRoot;
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final EditText description;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final CardView hise;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layputViewDescription;
    @NonNull
    public final RelativeLayout parent;
    /**
     * Bindable under BR.vm (11). It stays null until setVm runs, so layout expressions must
     * tolerate a missing model.
     */
    @Bindable
    protected AddNoticeVM mVm;

    /**
     * _localFieldCount counts the observables this binding listens to. It goes straight to
     * ViewDataBinding.
     */
    protected ActivityAddNoticeAcitivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView attachmentList, LinearLayout attachmentRoot, ImageView btnAdd, ImageView btnClose, EditText description, TextView descriptionView, CardView hise, ImageView imageView, LinearLayout layputViewDescription, RelativeLayout parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentList = attachmentList;
        this.attachmentRoot = attachmentRoot;
        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.description = description;
        this.descriptionView = descriptionView;
        this.hise = hise;
        this.imageView = imageView;
        this.layputViewDescription = layputViewDescription;
        this.parent = parent;
    }

    @Nullable
    public AddNoticeVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable AddNoticeVM vm);

    /**
     * Passes the default component from DataBindingUtil, which may be null when none was
     * registered.
     */
    @NonNull
    public static ActivityAddNoticeAcitivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The real inflation point for this layout with a parent. The convenience overload above
     * delegates here.
     */
    @Deprecated
    @NonNull
    public static ActivityAddNoticeAcitivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddNoticeAcitivityBinding>inflateInternal(inflater, cylanor.my.distributor.tracker.R.layout.activity_add_notice_acitivity, root, attachToRoot, component);
    }

    /**
     * No parent is given and attachToRoot is false, so the returned root has no layout params from
     * a container.
     */
    @NonNull
    public static ActivityAddNoticeAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddNoticeAcitivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddNoticeAcitivityBinding>inflateInternal(inflater, cylanor.my.distributor.tracker.R.layout.activity_add_notice_acitivity, null, false, component);
    }

    /**
     * Only valid for a view that is the root of an activity_add_notice_acitivity layout, because
     * the lookup is keyed by that layout id.
     */
    public static ActivityAddNoticeAcitivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddNoticeAcitivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddNoticeAcitivityBinding)bind(component, view, cylanor.my.distributor.tracker.R.layout.activity_add_notice_acitivity);
    }
}
