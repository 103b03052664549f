/*
 * Abstract binding for a notice-board item layout: it exposes the layout's title, time, view-count
 * and urgent-marker views along with the item's NoticeBoardAdapterVM. The static inflate and bind
 * methods create or attach a binding for R.layout.view_notice_board, and the shorter forms use the
 * default binding component. Subclasses must implement setVm to store the model and rebind.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.admin.vm.NoticeBoardAdapterVM;

public abstract class ViewNoticeBoardBinding extends android.databinding.ViewDataBinding {

    /**
     * Current item model, read through getVm and by the subclass when it binds views or dispatches
     * clicks.
     */
    @Bindable
    protected NoticeBoardAdapterVM mVm;


    @NonNull
    public final TextView noticeTitle;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView time;

    @NonNull
    public final ImageView urgent;

    @NonNull
    public final TextView views;

    /**
     * Every view argument is supplied by the subclass after it looks the views up, and each final
     * field is assigned once here.
     */
    protected ViewNoticeBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noticeTitle
        , TextView textView3
        , TextView time
        , ImageView urgent
        , TextView views
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeTitle = noticeTitle;
        this.textView3 = textView3;
        this.time = time;
        this.urgent = urgent;
        this.views = views;
    }

    /**
     * Implementations store the value in mVm and request a rebind of the title, time, count and
     * marker views.
     */
    public abstract void setVm(@Nullable NoticeBoardAdapterVM Vm);

    @Nullable
    public NoticeBoardAdapterVM getVm() {
        return mVm;
    }

    @NonNull
    public static ViewNoticeBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return ViewNoticeBoardBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ViewNoticeBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding for this layout being a subclass of this class.
        return (ViewNoticeBoardBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_notice_board, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewNoticeBoardBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ViewNoticeBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller must add the root view.
        return (ViewNoticeBoardBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_notice_board, null, false, bindingComponent);
    }

    public static ViewNoticeBoardBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from view_notice_board, using the default
        // component.
        return ViewNoticeBoardBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ViewNoticeBoardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewNoticeBoardBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.view_notice_board);
    }
}
