/*
 * Gives typed access to the views and the HistoryVM variable of the activity_history layout.
 * Callers get an instance from inflate, which builds the view tree from that layout, or from bind,
 * which wraps a tree already inflated from it. Each path returns through a cast, so the layout
 * must map to a subclass of this type. The subclass implements setHistory and turns model changes
 * into view updates, while this class keeps the value that getHistory returns.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.vmClasses.HistoryVM;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor and never reassigned, so callers can read it directly
     * instead of looking it up by id.
     */
    @NonNull
    public final RecyclerView recyclerview;
    /**
     * Stays null until a subclass's setHistory stores a value, which getHistory then returns.
     */
    @Bindable
    protected HistoryVM mHistory;

    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }
    /**
     * ActivityHistoryBindingImpl both stores the value and schedules a rebind. Assigning mHistory
     * directly would leave the views stale.
     */
    public abstract void setHistory(@Nullable HistoryVM history);

    @Nullable
    public HistoryVM getHistory() {
        return mHistory;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. With attachToRoot false, root only supplies
        // layout parameters and the returned root view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, null, false, bindingComponent);
    }
    public static ActivityHistoryBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_history, because the lookup is keyed on that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityHistoryBinding)bind(bindingComponent, view, R.layout.activity_history);
    }
}
