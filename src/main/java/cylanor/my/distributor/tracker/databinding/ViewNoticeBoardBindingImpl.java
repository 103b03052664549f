/*
 * Concrete notice-board binding: it copies the notice's title, time and view count into text views
 * and shows or hides the urgent marker and the count from two booleans. It also forwards clicks on
 * the inner layout and on the count view to two different methods of the model. setVm and observed
 * changes of the model set bit 0x1 in mDirtyFlags, invalidateAll sets bit 0x2, and executeBindings
 * takes a snapshot of the bits under a lock before updating only the covered views.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.admin.vm.NoticeBoardAdapterVM;

public class ViewNoticeBoardBindingImpl extends ViewNoticeBoardBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView3 is the only view found by id, and it goes into slot 6 of the seven-slot
        // bindings array.
        sViewsWithIds.put(R.id.textView3, 6);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * The inner layout under the card root, which receives the card click listener.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Source id 2 sends clicks on the views text to onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Source id 1 sends clicks on the inner layout to onCardClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewNoticeBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the card root, 1 is the inner layout, 2 to 5 are the tagged views, and
        // 6 is textView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    @SuppressWarnings("unchecked")
    private ViewNoticeBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved for the model. The casts map slot 2 to noticeTitle, slot 3
        // to time, slot 4 to urgent and slot 5 to views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noticeTitle.setTag(null);
        this.time.setTag(null);
        this.urgent.setTag(null);
        this.views.setTag(null);

        setRootTag(root);
        // listeners
        mCallback61 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 2);
        mCallback60 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind, so the listeners are attached and the views are set from a
        // null model until setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone also passes the 0x3 checks, so a full invalidation refreshes both
                // the data views and the listeners.
                mDirtyFlags = 0x2L;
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
        // 11 is the variable id of this layout's model. Other ids return false.
        if (11 == variableId) {
            setVm((NoticeBoardAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NoticeBoardAdapterVM Vm) {
        // Moves the slot-0 observer to the new model, so its change events reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that property 11 changed, then schedules the rebind that bit 0x1
        // drives.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((NoticeBoardAdapterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(NoticeBoardAdapterVM Vm, int fieldId) {
        // Only field id 0 marks the model dirty and returns true. Any other id leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them inside the lock, so changes that arrive during binding
        // cause a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmNoticeListViewVisible = 0;
        int vmNoticeListUrgentBoolViewBoolean = 0;
        boolean vmNoticeListViewVisible_1 = false;
        boolean vmNoticeListUrgentBool = false;
        java.lang.String vmNoticeListViewCount_1 = null;
        java.lang.String vmNoticeListUpdated_1 = null;
        cylanor.my.distributor.tracker.admin.vm.NoticeBoardAdapterVM vm = mVm;
        cylanor.my.distributor.tracker.models.noticeboard.Notice_list vmNoticeList = null;
        java.lang.String vmNoticeListTitle_1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null-safe read chain: if vm or its notice list is null, both booleans stay false
                // and all strings stay null.
                if (vm != null) {
                    // read vm.noticeList
                    vmNoticeList = vm.getNotice_list();
                }


                if (vmNoticeList != null) {
                    // read vm.noticeList.viewVisible
                    vmNoticeListViewVisible_1 = vmNoticeList.isViewVisible();
                    // read vm.noticeList.updated
                    vmNoticeListUpdated_1 = vmNoticeList.getUpdated();
                    // read vm.noticeList.title
                    vmNoticeListTitle_1 = vmNoticeList.getTitle();
                    // read vm.noticeList.viewCount
                    vmNoticeListViewCount_1 = vmNoticeList.getView_count();
                    // read vm.noticeList.urgentBool
                    vmNoticeListUrgentBool = vmNoticeList.isUrgentBool();
                }
            // Records in the local copy only which branch each condition took; mDirtyFlags has
            // already been cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmNoticeListViewVisible_1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmNoticeListUrgentBool) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read vm.noticeList.viewVisible ? View.VISIBLE : View.GONE
            vmNoticeListViewVisible = ((vmNoticeListViewVisible_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.noticeList.urgentBool ? View.VISIBLE : View.GONE
            vmNoticeListUrgentBoolViewBoolean = ((vmNoticeListUrgentBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation, because setVm sets bit 0x1 alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback60);
            this.views.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied whenever bit 0x1 or bit 0x2 is set, so the views text and visibility always
            // change together with the title and time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTitle, vmNoticeListTitle_1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, vmNoticeListUpdated_1);
            this.urgent.setVisibility(vmNoticeListUrgentBoolViewBoolean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.views, vmNoticeListViewCount_1);
            this.views.setVisibility(vmNoticeListViewVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        cylanor.my.distributor.tracker.admin.vm.NoticeBoardAdapterVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The source id tells apart the two callbacks created in the constructor. Either one does
        // nothing when vm is null at the time of the click.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onViewClick();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCardClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
