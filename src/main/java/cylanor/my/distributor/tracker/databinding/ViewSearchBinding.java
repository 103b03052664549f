/*
 * Abstract binding for the search layout: it exposes the back and clear icons, the text input, a
 * divider, the results list and their container views. It declares no data variables, so it only
 * collects view references. The static inflate and bind methods create or attach a binding for
 * R.layout.view_search, and the shorter forms pass the default binding component.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cylanor.my.distributor.tracker.R;

public abstract class ViewSearchBinding extends ViewDataBinding {

        /**
         * Declared as a plain View, so callers can only use the general View methods on it without
         * a cast.
         */
        @NonNull
        public final View divider;

        @NonNull
        public final EditText editText;

        @NonNull
        public final ImageView imgBack;

        @NonNull
        public final ImageView imgClear;

        /**
         * Container that wraps the divider and the recycler in this layout's view hierarchy.
         */
        @NonNull
        public final LinearLayout linearItemsHolder;

        /**
         * List that shows search results. Its adapter and layout manager are not set by this
         * binding.
         */
        @NonNull
        public final RecyclerView recycler;

        /**
         * The layout's root, which the subclass takes from slot 0 of its bindings array.
         */
        @NonNull
        public final RelativeLayout relHolder;

    /**
     * With no variables, the local field count passed in is 0, and every view arrives already
     * looked up.
     */
    protected ViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , EditText editText
        , ImageView imgBack
        , ImageView imgClear
        , LinearLayout linearItemsHolder
        , RecyclerView recycler
        , RelativeLayout relHolder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.editText = editText;
        this.imgBack = imgBack;
        this.imgClear = imgClear;
        this.linearItemsHolder = linearItemsHolder;
        this.recycler = recycler;
        this.relHolder = relHolder;
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument form.
        return ViewSearchBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding for view_search is a subclass of this class.
        return (ViewSearchBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewSearchBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, leaving the caller to place the root
        // view.
        return (ViewSearchBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_search, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from view_search, using the default component.
     */
    public static ViewSearchBinding bind(@NonNull View view) {
        return ViewSearchBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for an existing view of this layout.
        return (ViewSearchBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.view_search);
    }
}
