/*
 * Keeps the employee list screen in step with an EmployeeListActivityVM. It shows a formatted
 * employee count, shows or hides the count row, enables the swipe refresh and sets its spinner,
 * and forwards FAB clicks and pull-to-refresh to the view model. Changes arrive as bits in
 * mDirtyFlags, set by setListvm, by invalidateAll, or by onFieldChange when one of the view
 * model's five observable fields fires. executeBindings then takes those bits, re-reads and
 * re-registers only the fields whose bits are set, and writes only the views that depend on them.
 * The two callback objects route events back through the _internalCallback methods, which call the
 * current view model if one is set.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.admin.vm.EmployeeListActivityVM;

public class ActivityEmployeeListBindingImpl extends ActivityEmployeeListBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener, cylanor.my.distributor.tracker.generated.callback.OnRefreshListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these four views are looked up by id. Slots 0 to 4 hold the views the layout tags
        // for binding, so the two ranges never overlap.
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.toolbar, 6);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.searchHolder, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
    }
    // views
    @NonNull
    private final android.support.v4.widget.SwipeRefreshLayout mboundView1;
    // listeners
    @Nullable
    private final android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener mCallback44;
    /**
     * Both listener objects are created once in the constructor. They are attached in any pass
     * that has bit 6 set, which includes the first one.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public ActivityEmployeeListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 4 for tagged views, including the CoordinatorLayout root and the
        // SwipeRefreshLayout, and 5 to 8 for the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeeListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field ids, 0 to 5, one for each observable that onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (android.support.design.widget.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.design.widget.FloatingActionButton) bindings[4]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (cylanor.my.distributor.tracker.widgets.MaterialSearchView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[6]
            );
        // Clears the tags the layout used to find these views, since mapping is finished with
        // them.
        this.employeeCount.setTag(null);
        this.employeeCountLayout.setTag(null);
        this.fab.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView1 = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 2);
        mCallback44 = new cylanor.my.distributor.tracker.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 appears in every mask in executeBindings (0x53, 0x46, 0x4a, 0x62 and
                // 0x40). This one bit therefore re-reads every field and re-attaches both
                // listeners.
                mDirtyFlags = 0x40L;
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
        // 12 is the binding id of the listvm variable
        if (12 == variableId) {
            // A non-null value of another type passed under id 12 fails this cast with
            // ClassCastException.
            setListvm((EmployeeListActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListvm(@Nullable EmployeeListActivityVM Listvm) {
        // Registers the new view model under local field 1 so its whole-object notifications reach
        // onChangeListvm. This replaces any earlier registration held under that id.
        updateRegistration(1, Listvm);
        this.mListvm = Listvm;
        synchronized(this) {
            // Bit 1 is in every field mask, so a new view model causes all of its fields to be
            // read again. For example, 0x2 & 0x46 is 0x2, so refreshEnable is re-read.
            mDirtyFlags |= 0x2L;
        }
        // 12 is the same listvm binding id that setVariable uses, so anything listening to this
        // binding hears about the change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 totalEmployeeCount, 1 listvm, 2
        // refreshEnable, 3 progressVisible, 4 employeeCount, 5 onFab. An unknown id returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeListvmTotalEmployeeCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeListvm((EmployeeListActivityVM) object, fieldId);
            case 2 :
                return onChangeListvmRefreshEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeListvmProgressVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeListvmEmployeeCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeListvmOnFab((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListvmTotalEmployeeCount(android.databinding.ObservableField<java.lang.Integer> ListvmTotalEmployeeCount, int fieldId) {
            // field id 0 means the whole object changed
            if (fieldId == 0) {
                synchronized(this) {
                    // Bit 0 appears only in mask 0x53, so only the count text is rebuilt.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeListvm(EmployeeListActivityVM Listvm, int fieldId) {
            // Any field id other than 0 is ignored and returns false, so property-level
            // notifications on the view model itself do not cause a rebind.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeListvmRefreshEnable(android.databinding.ObservableField<java.lang.Boolean> ListvmRefreshEnable, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    // Bit 2 (0x4) feeds only mask 0x46, which covers the refresh enabled state.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeListvmProgressVisible(android.databinding.ObservableField<java.lang.Boolean> ListvmProgressVisible, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    // Bit 3 (0x8) feeds only mask 0x4a, which covers the refreshing spinner.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeListvmEmployeeCount(android.databinding.ObservableField<java.lang.Integer> ListvmEmployeeCount, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    // Bit 4 (0x10) shares mask 0x53 with bit 0, because both counts feed one
                    // formatted string.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeListvmOnFab(android.databinding.ObservableField<java.lang.Boolean> ListvmOnFab, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    // Bit 5 (0x20) feeds only mask 0x62, which covers the visibility of the count
                    // row.
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock. A change that arrives during this
        // pass sets new bits, which leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0. When listvm is null, the sections still run and
        // the views receive these defaults, such as setRefreshing(false) and a GONE count row.
        java.lang.String listvmEmployeeCountJavaLangStringResourcesGetStringRStringEmployeeCountFormatListvmTotalEmployeeCountGetListvmEmployeeCountGet = null;
        android.databinding.ObservableField<java.lang.Boolean> listvmProgressVisible = null;
        android.databinding.ObservableField<java.lang.Integer> listvmTotalEmployeeCount1 = null;
        int listvmOnFabEmployeeCountLayoutAndroidViewViewGONEListvmOnFabViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Integer> listvmEmployeeCount = null;
        boolean listvmOnFabGet = false;
        android.databinding.ObservableField<java.lang.Boolean> listvmRefreshEnable = null;
        boolean listvmRefreshEnableGet = false;
        EmployeeListActivityVM listvm = mListvm;
        java.lang.Integer listvmTotalEmployeeCountGet = null;
        java.lang.Integer listvmEmployeeCountGet = null;
        java.lang.Boolean listvmRefreshEnableGet1 = null;
        java.lang.String listvmEmployeeCountJavaLangStringResourcesGetStringRStringEmployeeCountFormat = null;
        android.databinding.ObservableField<java.lang.Boolean> listvmOnFab1 = null;
        java.lang.Boolean listvmOnFabGet1 = null;
        java.lang.Boolean listvmProgressVisibleGet1 = null;
        boolean listvmProgressVisibleGet = false;

        // 0x7f covers bits 0 to 6. If none of them is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x53 is bits 0, 1, 4 and 6: either count, the view model, or a full invalidate. For
            // example, if only employeeCount changed the flags are 0x10. 0x10 & 0x53 is nonzero
            // but 0x10 & 0x46 is 0, so only the text is redone.
            if ((dirtyFlags & 0x53L) != 0) {

                    if (listvm != null) {
                        // read listvm.totalEmployeeCount
                        listvmTotalEmployeeCount1 = listvm.getTotalEmployeeCount();
                        // read listvm.employeeCount
                        listvmEmployeeCount = listvm.getEmployeeCount();
                    }
            }
            if ((dirtyFlags & 0x53L) != 0) {

                    // Registering again on every pass follows the view model's current
                    // ObservableField objects. A null here clears that slot's registration.
                    updateRegistration(0, listvmTotalEmployeeCount1);
                    updateRegistration(4, listvmEmployeeCount);


                    if (listvmTotalEmployeeCount1 != null) {
                        // read listvm.totalEmployeeCount.get()
                        listvmTotalEmployeeCountGet = listvmTotalEmployeeCount1.get();
                    }

                    if (listvmEmployeeCount != null) {
                        // read listvm.employeeCount.get()
                        listvmEmployeeCountGet = listvmEmployeeCount.get();
                    }

                    // read String.format(@string/employee_count_format, listvm.totalEmployeeCount.get(), listvm.employeeCount.get())
                    listvmEmployeeCountJavaLangStringResourcesGetStringRStringEmployeeCountFormat = employeeCount.getResources().getString(R.string.employee_count_format);
                    // The format string comes from the employeeCount view's resources. The total
                    // is passed first, then the current count.
                    listvmEmployeeCountJavaLangStringResourcesGetStringRStringEmployeeCountFormatListvmTotalEmployeeCountGetListvmEmployeeCountGet = java.lang.String.format(listvmEmployeeCountJavaLangStringResourcesGetStringRStringEmployeeCountFormat, listvmTotalEmployeeCountGet, listvmEmployeeCountGet);
            }
            // 0x46 is bits 1, 2 and 6.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (listvm != null) {
                        // read listvm.refreshEnable
                        listvmRefreshEnable = listvm.getRefreshEnable();
                    }

                    updateRegistration(2, listvmRefreshEnable);


                    // safeUnbox below turns a null Boolean into false, so a missing view model or
                    // value leaves pull-to-refresh disabled.
                    if (listvmRefreshEnable != null) {
                        // read listvm.refreshEnable.get()
                        listvmRefreshEnableGet1 = listvmRefreshEnable.get();
                    }


                    // read safeUnbox(listvm.refreshEnable.get())
                    listvmRefreshEnableGet = ViewDataBinding.safeUnbox(listvmRefreshEnableGet1);
            }
            // 0x4a is bits 1, 3 and 6. A null progressVisible unboxes to false, which stops the
            // spinner.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (listvm != null) {
                        // read listvm.progressVisible
                        listvmProgressVisible = listvm.getProgressVisible();
                    }

                    updateRegistration(3, listvmProgressVisible);


                    if (listvmProgressVisible != null) {
                        // read listvm.progressVisible.get()
                        listvmProgressVisibleGet1 = listvmProgressVisible.get();
                    }


                    // read safeUnbox(listvm.progressVisible.get())
                    listvmProgressVisibleGet = ViewDataBinding.safeUnbox(listvmProgressVisibleGet1);
            }
            // 0x62 is bits 1, 5 and 6. onFab true gives View.VISIBLE; false or null gives
            // View.GONE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (listvm != null) {
                        // read listvm.onFab
                        listvmOnFab1 = listvm.getOnFab();
                    }

                    updateRegistration(5, listvmOnFab1);


                    if (listvmOnFab1 != null) {
                        // read listvm.onFab.get()
                        listvmOnFabGet1 = listvmOnFab1.get();
                    }


                    // read safeUnbox(listvm.onFab.get())
                    listvmOnFabGet = ViewDataBinding.safeUnbox(listvmOnFabGet1);
                // Records the chosen branch in the local flags: true sets bit 8 (0x100) and false
                // sets bit 7 (0x80), as the flag mapping lists.
                if((dirtyFlags & 0x62L) != 0) {
                    if(listvmOnFabGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read listvm.onFab.get() ? View.VISIBLE : View.GONE
                    listvmOnFabEmployeeCountLayoutAndroidViewViewGONEListvmOnFabViewVISIBLE = ((listvmOnFabGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The view writes use the same masks as the reads, so each view is written only when
        // something it depends on has changed.
        if ((dirtyFlags & 0x53L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.employeeCount, listvmEmployeeCountJavaLangStringResourcesGetStringRStringEmployeeCountFormatListvmTotalEmployeeCountGetListvmEmployeeCountGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.employeeCountLayout.setVisibility(listvmOnFabEmployeeCountLayoutAndroidViewViewGONEListvmOnFabViewVISIBLE);
        }
        // Only bit 6 attaches the listeners. They are therefore set on the first pass and after
        // invalidateAll, but not on field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.fab.setOnClickListener(mCallback45);
            this.mboundView1.setOnRefreshListener(mCallback44);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.mboundView1.setEnabled(listvmRefreshEnableGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.mboundView1.setRefreshing(listvmProgressVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listvm != null
        boolean listvmJavaLangObjectNull = false;
        // listvm
        EmployeeListActivityVM listvm = mListvm;



        // With no view model set, the FAB click does nothing; otherwise it goes to fabSubCheck.
        // sourceId is not checked because 2 is the only click source.
        listvmJavaLangObjectNull = (listvm) != (null);
        if (listvmJavaLangObjectNull) {




            listvm.fabSubCheck();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // listvm != null
        boolean listvmJavaLangObjectNull = false;
        // listvm
        EmployeeListActivityVM listvm = mListvm;


        // Pull-to-refresh does nothing when no view model is set. Source id 1 is the only refresh
        // source.
        listvmJavaLangObjectNull = (listvm) != (null);
        if (listvmJavaLangObjectNull) {


            listvm.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        mDirtyFlags[0]: listvm.totalEmployeeCount
        mDirtyFlags[1]: listvm
        mDirtyFlags[2]: listvm.refreshEnable
        mDirtyFlags[3]: listvm.progressVisible
        mDirtyFlags[4]: listvm.employeeCount
        mDirtyFlags[5]: listvm.onFab
        mDirtyFlags[6]: null
        mDirtyFlags[7]: listvm.onFab.get() false (View.GONE)
        mDirtyFlags[8]: listvm.onFab.get() true (View.VISIBLE)
    flag mapping end*/
}
