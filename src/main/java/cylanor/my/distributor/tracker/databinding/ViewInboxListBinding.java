/*
 * Abstract binding for the inbox row layout: it holds the row's text and image views and the row's
 * InboxAdapterListVM. The static inflate and bind methods create or attach a binding for
 * R.layout.view_inbox_list, and the two-argument or three-argument forms pass the default binding
 * component. Subclasses must implement setList, which stores the model and schedules a rebind of
 * the views.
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
import cylanor.my.distributor.tracker.mychat.vm.InboxAdapterListVM;

public abstract class ViewInboxListBinding extends android.databinding.ViewDataBinding {

    /**
     * Current row model. It is written by the subclass's setList and read back by getList and by
     * the subclass when it binds views or handles clicks.
     */
    @Bindable
    protected InboxAdapterListVM mList;


    @NonNull
    public final TextView latestMsg;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView profilePic;

    @NonNull
    public final TextView time;

    /**
     * The subclass passes in views it has already looked up from the inflated layout, so each
     * public view field is set exactly once here and is never reassigned.
     */
    protected ViewInboxListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView latestMsg
        , TextView name
        , ImageView profilePic
        , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.latestMsg = latestMsg;
        this.name = name;
        this.profilePic = profilePic;
        this.time = time;
    }

    /**
     * Implementations must store the value in mList and schedule a rebind so that the views
     * reflect the new model.
     */
    public abstract void setList(@Nullable InboxAdapterListVM List);

    @Nullable
    public InboxAdapterListVM getList() {
        return mList;
    }

    @NonNull
    public static ViewInboxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component from
        // DataBindingUtil.
        return ViewInboxListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ViewInboxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the common ViewDataBinding type. The cast holds because the
        // binding for this layout is a subclass of this class.
        return (ViewInboxListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_inbox_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewInboxListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewInboxListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ViewInboxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view itself.
        return (ViewInboxListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_inbox_list, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from view_inbox_list, using the default component.
     */
    public static ViewInboxListBinding bind(@NonNull View view) {
        return ViewInboxListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ViewInboxListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewInboxListBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.view_inbox_list);
    }
}
