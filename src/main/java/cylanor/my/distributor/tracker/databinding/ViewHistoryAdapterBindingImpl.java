package cylanor.my.distributor.tracker.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.R;

/**
 * Binds a HistoryAdapterVM to one day of history: the date and the counts of appointments,
 * check-ins, visits, orders, attendance, service and liaison, each opening its list. Service and
 * liaison show only when sales are enabled.
 */
public class ViewHistoryAdapterBindingImpl extends ViewHistoryAdapterBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.distributorText, 19);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public ViewHistoryAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewHistoryAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        mCallback36 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 2);
        mCallback37 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 3);
        mCallback38 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 4);
        mCallback39 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 5);
        mCallback40 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 6);
        mCallback47 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 7);
        mCallback48 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 8);
        mCallback49 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            setVmhistory((cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmhistory(@Nullable cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM Vmhistory) {
        this.mVmhistory = Vmhistory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmhistorySalesEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmhistorySalesEnable(android.databinding.ObservableField<java.lang.Boolean> VmhistorySalesEnable, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM vmhistory = mVmhistory;
        String vmhistoryHistory_FormattedDate = null;
        String vmhistoryHistory_Count = null;
        String vmhistoryHistory_CheckinCount = null;
        String vmhistoryHistory_Not_visit_count = null;
        String vmhistoryHistory_Distributor_count = null;
        String vmhistoryHistory_Outlet_count = null;
        String vmhistoryHistory_NotVisitedOutlets = null;
        android.databinding.ObservableField<java.lang.Boolean> vmhistorySalesEnable = null;
        java.lang.Boolean vmhistorySalesEnableGet = null;
        String vmhistoryHistory_Service_count = null;
        String vmhistoryHistory_Liaison_count = null;
        int vmhistorySalesEnableGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vmhistory != null) {
                        // read vmhistoryHistory_FormattedDate
                        vmhistoryHistory_FormattedDate = (vmhistory.getHistory_()) == null ? null : (vmhistory.getHistory_()).getFormattedDate();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vmhistory != null) {
                        // read vmhistoryHistory_Count
                        vmhistoryHistory_Count = (vmhistory.getHistory_()) == null ? null : (vmhistory.getHistory_()).getCount();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vmhistory != null) {
                        // read vmhistoryHistory_CheckinCount
                        vmhistoryHistory_CheckinCount = (vmhistory.getHistory_()) == null ? null : (vmhistory.getHistory_()).getCheckinCount();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vmhistory != null) {
                        // read vmhistoryHistory_Not_visit_count
                        vmhistoryHistory_Not_visit_count = (vmhistory.getHistory_()) == null ? null : (vmhistory.getHistory_()).getNot_visit_count();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vmhistory != null) {
                        // read vmhistoryHistory_Distributor_count
                        vmhistoryHistory_Distributor_count = (vmhistory.getHistory_()) == null ? null : (vmhistory.getHistory_()).getDistributor_count();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vmhistory != null) {
                        // read vmhistoryHistory_Outlet_count
                        vmhistoryHistory_Outlet_count = (vmhistory.getHistory_()) == null ? null : (vmhistory.getHistory_()).getOutlet_count();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vmhistory != null) {
                        // read vmhistoryHistory_NotVisitedOutlets
                        vmhistoryHistory_NotVisitedOutlets = (vmhistory.getHistory_()) == null ? null : (vmhistory.getHistory_()).getNotVisitedOutlets();
                    }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                    if (vmhistory != null) {
                        // read vmhistorySalesEnable
                        vmhistorySalesEnable = vmhistory.getSalesEnable();
                    }
                    updateRegistration(0, vmhistorySalesEnable);

                    if (vmhistorySalesEnable != null) {
                        // read vmhistorySalesEnable.get()
                        vmhistorySalesEnableGet = vmhistorySalesEnable.get();
                    }
                    // read ((safeUnbox(vmhistorySalesEnableGet)) ? (View.VISIBLE) : (View.GONE))
                    vmhistorySalesEnableGetViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(vmhistorySalesEnableGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vmhistory != null) {
                        // read vmhistoryHistory_Service_count
                        vmhistoryHistory_Service_count = (vmhistory.getHistory_()) == null ? null : (vmhistory.getHistory_()).getService_count();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (vmhistory != null) {
                        // read vmhistoryHistory_Liaison_count
                        vmhistoryHistory_Liaison_count = (vmhistory.getHistory_()) == null ? null : (vmhistory.getHistory_()).getLiaison_count();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmhistoryHistory_FormattedDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmhistoryHistory_Count);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmhistoryHistory_CheckinCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmhistoryHistory_Not_visit_count);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmhistoryHistory_Distributor_count);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmhistoryHistory_Outlet_count);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmhistoryHistory_NotVisitedOutlets);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmhistoryHistory_Service_count);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmhistoryHistory_Liaison_count);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
            this.mboundView6.setOnClickListener(mCallback37);
            this.mboundView8.setOnClickListener(mCallback38);
            this.mboundView10.setOnClickListener(mCallback39);
            this.mboundView12.setOnClickListener(mCallback40);
            this.mboundView13.setOnClickListener(mCallback47);
            this.mboundView15.setOnClickListener(mCallback48);
            this.mboundView17.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView15.setVisibility(vmhistorySalesEnableGetViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(vmhistorySalesEnableGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vmhistory
                cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM vmhistory = mVmhistory;
                // vmhistory != null
                boolean vmhistoryJavaLangObjectNull = false;

                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {

                    vmhistory.onCardClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vmhistory
                cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM vmhistory = mVmhistory;
                // vmhistory != null
                boolean vmhistoryJavaLangObjectNull = false;

                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {

                    vmhistory.onCardClickCheckIn();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vmhistory
                cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM vmhistory = mVmhistory;
                // vmhistory != null
                boolean vmhistoryJavaLangObjectNull = false;

                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {

                    vmhistory.onCardClickNotVisited();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vmhistory
                cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM vmhistory = mVmhistory;
                // vmhistory != null
                boolean vmhistoryJavaLangObjectNull = false;

                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {

                    vmhistory.onCardClickDistributor();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vmhistory
                cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM vmhistory = mVmhistory;
                // vmhistory != null
                boolean vmhistoryJavaLangObjectNull = false;

                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {

                    vmhistory.onCardClickOutlet();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vmhistory
                cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM vmhistory = mVmhistory;
                // vmhistory != null
                boolean vmhistoryJavaLangObjectNull = false;

                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {

                    vmhistory.onAttendanceClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vmhistory
                cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM vmhistory = mVmhistory;
                // vmhistory != null
                boolean vmhistoryJavaLangObjectNull = false;

                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {

                    vmhistory.onNotVisitedClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vmhistory
                cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM vmhistory = mVmhistory;
                // vmhistory != null
                boolean vmhistoryJavaLangObjectNull = false;

                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {

                    vmhistory.onServiceClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vmhistory
                cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM vmhistory = mVmhistory;
                // vmhistory != null
                boolean vmhistoryJavaLangObjectNull = false;

                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {

                    vmhistory.onLiaisonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmhistory.salesEnable
        flag 1 (0x2L): vmhistory
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
