/*
 * Implements the chat binding with a dirty-bit mask: 0x1 marks a new or changed view model, 0x2 a
 * change in its noConversationText field, 0x4 a change in its progress field, and 0x8 a full
 * invalidation. Setters and listeners set bits and request a rebind. executeBindings reads and
 * clears the mask under the object lock, then recomputes only what the set bits reach: it shows or
 * hides the ProgressBar and the noConversation text, and attaches the FAB click listener on full
 * invalidation. FAB clicks return through _internalCallbackOnClick, which calls the view model's
 * onFabClick when one is bound.
 */
package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;

public class ActivityChatBindingImpl extends ActivityChatBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only recyclerview is mapped by id, into slot 4; swipe, noConversation, fab and the
    // ProgressBar sit at slots 0 to 3 and are read by index in the constructor.
    sViewsWithIds.put(R.id.recyclerview, 4);
  }
  /**
   * All ones keeps everything pending until the constructor's invalidateAll sets 0x8.
   */
  private long mDirtyFlags = -1L;
  // views
  @android.support.annotation.NonNull
  private final android.widget.ProgressBar mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback59;

  public ActivityChatBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityChatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots: 0 for the view model, 1 for noConversationText, 2 for progress.
    super(bindingComponent, root, 3
        , (android.support.design.widget.FloatingActionButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
        );
    this.fab.setTag(null);
    this.mboundView3 = (android.widget.ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    this.noConversation.setTag(null);
    this.swipe.setTag(null);
    setRootTag(root);
    // listeners
    mCallback59 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 passes both the 0xb and 0xd tests in executeBindings, so a full invalidation
        // refreshes both visibilities and the click listener.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the variable id for vm and is also sent to notifyPropertyChanged; other ids return
    // false so the caller knows the variable was not taken.
    if (11 == variableId) {
      setVm((cylanor.my.distributor.tracker.mychat.vm.ChatWithListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@android.support.annotation.Nullable cylanor.my.distributor.tracker.mychat.vm.ChatWithListVM vm) {
    // Moves the slot 0 listener to the new model so its whole-object changes reach onChangeVm.
    updateRegistration(0, vm);
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by registration slot; unknown slots return false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((cylanor.my.distributor.tracker.mychat.vm.ChatWithListVM) object, fieldId);
      case 1 :
        return onChangeVmNoConversationText((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeVmProgress((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(cylanor.my.distributor.tracker.mychat.vm.ChatWithListVM vm, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                  mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVmNoConversationText(android.databinding.ObservableField<java.lang.Boolean> vmNoConversationText, int fieldId) {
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
  private boolean onChangeVmProgress(android.databinding.ObservableField<java.lang.Boolean> vmProgress, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                  mDirtyFlags |= 0x4L;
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
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear happen in one locked step, so changes arriving during the update set
      // bits for the next pass.
      mDirtyFlags = 0;
    }
    cylanor.my.distributor.tracker.mychat.vm.ChatWithListVM vm = mVm;
    android.databinding.ObservableField<java.lang.Boolean> vmNoConversationText = null;
    java.lang.Boolean vmNoConversationTextGet = null;
    int vmNoConversationTextViewVISIBLEViewGONE = 0;
    android.databinding.ObservableField<java.lang.Boolean> vmProgress = null;
    java.lang.Boolean vmProgressGet = null;
    int progressBarAndroidVisibility = 0;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xb is 0x8 | 0x2 | 0x1: a full invalidation, a new model or a noConversationText change.
      // For example, a progress-only change sets 0x4, which fails this test (0x4 & 0xb is 0) but
      // passes the 0xd one, so only the ProgressBar is touched.
      if ((dirtyFlags & 0xbL) != 0) {

        if (vm != null) {
          // read vm.noConversationText
          vmNoConversationText = vm.getNoConversationText();
        }
        // Re-registered on each pass so a newly set model's field is observed; a null field clears
        // slot 1.
        updateRegistration(1, vmNoConversationText);


        if ((dirtyFlags & 0xbL) != 0) {
          // With no model or field the Boolean stays null, and safeUnbox below makes it false, so
          // the text is set to GONE.
          if(vmNoConversationText != null) {
            // read vm.noConversationText.get()
            vmNoConversationTextGet = vmNoConversationText.get();
          }


          // read android.databinding.ViewDataBinding.safeUnbox(vm.noConversationText.get())
          vmNoConversationTextGet = android.databinding.ViewDataBinding.safeUnbox(vmNoConversationTextGet);
          if((dirtyFlags & 0xbL) != 0) {
            if(vmNoConversationTextGet) {
                  dirtyFlags |= 0x20L;
            }
            else {
                  dirtyFlags |= 0x10L;
            }
          }
          // read android.databinding.ViewDataBinding.safeUnbox(vm.noConversationText.get()) ? View.VISIBLE : View.GONE
          vmNoConversationTextViewVISIBLEViewGONE = ((vmNoConversationTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
      }
      // 0xd is 0x8 | 0x4 | 0x1: a full invalidation, a new model or a progress change.
      if ((dirtyFlags & 0xdL) != 0) {

        if (vm != null) {
          // read vm.progress
          vmProgress = vm.getProgress();
        }
        updateRegistration(2, vmProgress);


        if ((dirtyFlags & 0xdL) != 0) {
          // A missing model or field again unboxes to false, hiding the ProgressBar.
          if(vmProgress != null) {
            // read vm.progress.get()
            vmProgressGet = vmProgress.get();
          }

          // read android.databinding.ViewDataBinding.safeUnbox(vm.progress.get())
          vmProgressGet = android.databinding.ViewDataBinding.safeUnbox(vmProgressGet);
          if((dirtyFlags & 0xdL) != 0) {
            if(vmProgressGet) {
                  dirtyFlags |= 0x80L;
            }
            else {
                  dirtyFlags |= 0x40L;
            }
          }

          // read android.databinding.ViewDataBinding.safeUnbox(vm.progress.get()) ? View.VISIBLE : View.GONE
          progressBarAndroidVisibility = ((vmProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
      }
    }
    // The click listener is set only on full invalidation, once after construction or after
    // invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {

      this.fab.setOnClickListener(mCallback59);
    }
    // Each visibility is written under the same mask that computed it, so a view whose inputs did
    // not change is left as it was.
    if ((dirtyFlags & 0xdL) != 0) {

      this.mboundView3.setVisibility(progressBarAndroidVisibility);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      this.noConversation.setVisibility(vmNoConversationTextViewVISIBLEViewGONE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm
    cylanor.my.distributor.tracker.mychat.vm.ChatWithListVM vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    vmJavaLangObjectNull = (vm) != (null);
    // A click while no view model is bound does nothing.
    if (vmJavaLangObjectNull) {


      vm.onFabClick();
    }
  }
}
