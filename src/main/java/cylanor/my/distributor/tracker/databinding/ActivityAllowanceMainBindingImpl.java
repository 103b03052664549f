/*
 * Implements the allowance-main binding with a dirty-bit mask: 0x1 marks a new or changed view
 * model, 0x2 a change in its progressVisible field, and 0x4 a full invalidation. Setters and
 * change listeners set bits and request a rebind. executeBindings later reads and clears the mask
 * under the object lock, shows or hides the ProgressBar, and on full invalidation attaches the FAB
 * click listener. FAB clicks return through _internalCallbackOnClick, which forwards to the view
 * model's onFabClick when one is bound.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cylanor.my.distributor.tracker.R;

public class ActivityAllowanceMainBindingImpl extends ActivityAllowanceMainBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only recyclerview is mapped by id, into slot 3; the other views fill slots 0 to 2 and are
    // read from the bindings array by index in the constructor.
    sViewsWithIds.put(R.id.recyclerview, 3);
  }
  /**
   * All ones makes every binding pending until the constructor's invalidateAll replaces it with
   * 0x4.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  public ActivityAllowanceMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAllowanceMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for the view model, 1 for its progressVisible field.
    super(bindingComponent, root, 2
        , (android.support.design.widget.FloatingActionButton) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[3]
        );
    this.fab.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assignment rather than OR, yet 0x4 alone still passes every 0x7 test in
            // executeBindings, so all views are refreshed.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the one used for allow and is also sent to notifyPropertyChanged below; any other id
    // returns false to tell the caller the variable was not accepted.
    if (1 == variableId) {
      setAllow((cylanor.my.distributor.tracker.vmClasses.AllowancesMainVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAllow(@Nullable cylanor.my.distributor.tracker.vmClasses.AllowancesMainVM allow) {
    // Moves the slot 0 listener onto the new model so its change events reach onFieldChange; a
    // null model leaves the slot unobserved.
    updateRegistration(0, allow);
    this.mAllow = allow;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAllow((cylanor.my.distributor.tracker.vmClasses.AllowancesMainVM) object, fieldId);
      case 1 :
        return onChangeAllowProgressVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAllow(cylanor.my.distributor.tracker.vmClasses.AllowancesMainVM AllowLocalFieldId, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0, the object as a whole, marks bit 0x1; other field ids return false and
      // request no rebind.
      case 0: {
        synchronized(this) {
                    mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeAllowProgressVisible(android.databinding.ObservableField<java.lang.Boolean> AllowProgressVisible, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                    mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step, so a change arriving while views are being
      // updated sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cylanor.my.distributor.tracker.vmClasses.AllowancesMainVM allow = mAllow;
    android.databinding.ObservableField<java.lang.Boolean> allowProgressVisible = null;
    java.lang.Boolean allowProgressVisibleGet = null;
    int allowProgressVisibleViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x7L) != 0) {



      if (allow != null) {
        // read allow.progressVisible
        allowProgressVisible = allow.getProgressVisible();
      }
      // Re-registered on each pass so the field of a newly set model is watched; a null field
      // clears slot 1.
      updateRegistration(1, allowProgressVisible);


      // With no model or no field the Boolean stays null, and safeUnbox below turns it into false.
      // For example, allow null gives View.GONE for the ProgressBar.
      if(allowProgressVisible != null) {
        // read allow.progressVisible.get()
        allowProgressVisibleGet = allowProgressVisible.get();
      }

      // read android.databinding.ViewDataBinding.safeUnbox(allow.progressVisible.get())
      allowProgressVisibleGet = android.databinding.ViewDataBinding.safeUnbox(allowProgressVisibleGet);
      if((dirtyFlags & 0x7L) != 0) {
        if(allowProgressVisibleGet) {
              dirtyFlags |= 0x10L;
        }
        else {
              dirtyFlags |= 0x8L;
        }
      }
      // read android.databinding.ViewDataBinding.safeUnbox(allow.progressVisible.get()) ? View.VISIBLE : View.GONE
      allowProgressVisibleViewVISIBLEViewGONE = ((allowProgressVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The listener is attached only when bit 0x4 is set, after construction or invalidateAll, not
    // on every model change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.fab.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.mboundView2.setVisibility(allowProgressVisibleViewVISIBLEViewGONE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // allow != null
    boolean allowJavaLangObjectNull = false;
    // allow
    cylanor.my.distributor.tracker.vmClasses.AllowancesMainVM allow = mAllow;



    allowJavaLangObjectNull = (allow) != (null);
    // A click while no view model is bound does nothing.
    if (allowJavaLangObjectNull) {


      allow.onFabClick();
    }
  }
}
