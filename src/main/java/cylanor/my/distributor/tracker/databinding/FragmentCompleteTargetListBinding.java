/*
 * Holds the views of the fragment_complete_target_list layout: two RecyclerView lists with their
 * header texts, two CardView panels, a floating action button and a SwipeRefreshLayout. It also
 * offers inflate and bind helpers that create the binding for that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. A subclass passes each view to the
 * constructor, which stores it in a final field.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cylanor.my.distributor.tracker.R;

public abstract class FragmentCompleteTargetListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView comingList;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TextView headerCurrent;
    @NonNull
    public final TextView headerPrevious;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final CardView noCurrentTask;
    @NonNull
    public final CardView noTaskHistory;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    protected FragmentCompleteTargetListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView comingList, FloatingActionButton fab, TextView headerCurrent
        , TextView headerPrevious, RecyclerView historyList, CardView noCurrentTask
        , CardView noTaskHistory, SwipeRefreshLayout refreshLayout
    ) {
        // Stores each view once; the fields are final, so a binding always refers to the views it
        // was built from.
        super(_bindingComponent, _root, _localFieldCount);
        this.comingList = comingList;
        this.fab = fab;
        this.headerCurrent = headerCurrent;
        this.headerPrevious = headerPrevious;
        this.historyList = historyList;
        this.noCurrentTask = noCurrentTask;
        this.noTaskHistory = noTaskHistory;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentCompleteTargetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentCompleteTargetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; the returned binding is
        // cast to this type.
        return ((FragmentCompleteTargetListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complete_target_list, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentCompleteTargetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentCompleteTargetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere and the
        // caller must place it.
        return ((FragmentCompleteTargetListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complete_target_list, null, false, component));
    }

    public static FragmentCompleteTargetListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentCompleteTargetListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding create the binding class for this layout around a
        // view that was already inflated.
        return (FragmentCompleteTargetListBinding)bind(component, view, R.layout.fragment_complete_target_list);
    }
}
