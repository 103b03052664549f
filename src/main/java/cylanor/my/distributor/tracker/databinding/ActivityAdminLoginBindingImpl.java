/*
 * Keeps the admin login screen's views in step with a LoginVM and sends user input back into it.
 * Views come from a 14-slot array: three id-only views at slots 11–13 and the rest at slots 0–10.
 * Five observation slots map to bits of mDirtyFlags: userName is 0 (0x1), userPassword 1 (0x2),
 * registerVisible 2 (0x4), the LoginVM itself 3 (0x8) and loginTypeTitle 4 (0x10); 0x20 stands for
 * a full rebind. executeBindings recomputes only the values whose bits are set. Two text listeners
 * write edits back into userName and userPassword, and three click callbacks reach LoginVM through
 * _internalCallbackOnClick.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.admin.vm.LoginVM;
import cylanor.my.distributor.tracker.generated.callback.OnClickListener;

public class ActivityAdminLoginBindingImpl extends ActivityAdminLoginBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are looked up by id, at indexes 11–13; slots 0–10 are filled by
        // mapBindings without this table.
        sViewsWithIds.put(R.id.innerContainer, 11);
        sViewsWithIds.put(R.id.radiogroup, 12);
        sViewsWithIds.put(R.id.forgottenPassword, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private OnCheckedChangeListenerImpl mLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Login.userName.get()
            //         is  Login.userName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // Login != null
            boolean loginJavaLangObjectNull = false;
            // Login.userName != null
            boolean loginUserNameJavaLangObjectNull = false;
            // Login
            cylanor.my.distributor.tracker.admin.vm.LoginVM loginInstance = mLogin;
            // Login.userName
            android.databinding.ObservableField<java.lang.String> loginUserName = null;



            loginJavaLangObjectNull = (loginInstance) != (null);
            if (loginJavaLangObjectNull) {




                loginUserName = loginInstance.getUserName();

                loginUserNameJavaLangObjectNull = (loginUserName) != (null);
                if (loginUserNameJavaLangObjectNull) {




                    loginUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the userName listener for mboundView5 and userPassword: it reads the current text
     * and stores it only when both mLogin and its userPassword field are non-null.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Login.userPassword.get()
            //         is  Login.userPassword.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // Login != null
            boolean loginJavaLangObjectNull = false;
            // Login
            cylanor.my.distributor.tracker.admin.vm.LoginVM loginInstance = mLogin;
            // Login.userPassword
            android.databinding.ObservableField<java.lang.String> loginUserPassword = null;
            // Login.userPassword != null
            boolean loginUserPasswordJavaLangObjectNull = false;



            loginJavaLangObjectNull = (loginInstance) != (null);
            if (loginJavaLangObjectNull) {




                loginUserPassword = loginInstance.getUserPassword();

                loginUserPasswordJavaLangObjectNull = (loginUserPassword) != (null);
                if (loginUserPasswordJavaLangObjectNull) {




                    loginUserPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Listeners
    // OnClickListener
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback41;

    public ActivityAdminLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers indexes 0 through 13; both the table entries (11–13) and the constructor's
        // casts (up to 13) must stay inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAdminLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observation slots, matching the ids 0–4 used with updateRegistration
        // and handled in onFieldChange. The casts follow the parent's parameter order: admin is
        // slot 2, fab slot 10, subAdmin slot 3, and so on.
        super(bindingComponent, root, 5
            , (android.widget.RadioButton) bindings[2]
            , (android.support.design.widget.FloatingActionButton) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[3]
            );
        // Clearing each marker tag after mapping leaves the view tags free; setRootTag then
        // records this binding on root.
        this.admin.setTag(null);
        this.fab.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.subAdmin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because every mask tested in
                // executeBindings includes 0x20 (0x29, 0x2a, 0x2c, 0x28, 0x38 and 0x20 itself). A
                // full pass therefore recomputes every value and reattaches every listener.
                mDirtyFlags = 0x20L;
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
        // 7 is the same id setLogin passes to notifyPropertyChanged. Other ids return false and
        // change nothing, and a value of another type makes the cast throw.
        if (7 == variableId) {
            setLogin((cylanor.my.distributor.tracker.admin.vm.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogin(@Nullable cylanor.my.distributor.tracker.admin.vm.LoginVM Login) {
        // Moves observation slot 3 onto the new LoginVM, or drops it when the argument is null,
        // before the field and the dirty bit change.
        updateRegistration(3, Login);
        this.mLogin = Login;
        synchronized(this) {
            // 0x8 is part of masks 0x29, 0x28, 0x2a, 0x2c and 0x38, so a new model refreshes every
            // text, the visibility and the checked listener. It does not refresh the text watchers
            // or click listeners, which read mLogin when their events fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case's helper sets
        // that slot's bit: slot n sets 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginUserPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginRegisterVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLogin((cylanor.my.distributor.tracker.admin.vm.LoginVM) object, fieldId);
            case 4 :
                return onChangeLoginLoginTypeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification that ObservableField.set raises. Other ids return
     * false and schedule nothing.
     */
    private boolean onChangeLoginUserName(android.databinding.ObservableField<java.lang.String> Login_userName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginUserPassword(android.databinding.ObservableField<java.lang.String> Login_userPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginRegisterVisible(android.databinding.ObservableField<java.lang.Boolean> Login_registerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications (id 0) from the LoginVM mark 0x8; notifications for a single
     * property of it are ignored here.
     */
    private boolean onChangeLogin(cylanor.my.distributor.tracker.admin.vm.LoginVM Login, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginLoginTypeTitle(android.databinding.ObservableField<java.lang.String> Login_loginTypeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: userPassword.set("x") sets 0x2. Here 0x2 & 0x3f is non-zero, and of the inner masks
     * only 0x2a matches, so only userPassword is read. Afterwards only the 0x2a branch runs,
     * updating mboundView5's text and nothing else.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginUserNameGet = null;
        int loginRegisterVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean loginRegisterVisibleGet = null;
        boolean safeUnboxLoginRegisterVisibleGet = false;
        java.lang.String loginUserPasswordGet = null;
        OnCheckedChangeListenerImpl loginOnCheckedChangedListener = null;
        android.databinding.ObservableField<java.lang.String> loginUserName = null;
        java.lang.String loginTypeTitleGet = null;
        android.databinding.ObservableField<java.lang.Boolean> loginRegisterVisible = null;
        android.databinding.ObservableField<java.lang.String> loginTypeTitle = null;
        android.databinding.ObservableField<java.lang.String> loginUserPassword = null;
        // mLogin is read once so a whole pass uses one model; a setLogin during the pass sets 0x8
        // again and triggers another pass.
        LoginVM login = mLogin;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {


                    if (login != null) {
                        // read Login.userName
                        loginUserName = login.getUserName();
                    }
                    // Called even when login is null, so slot 0 follows whatever userName field
                    // the current model holds and stops observing when there is none.
                    updateRegistration(0, loginUserName);


                    if (loginUserName != null) {
                        // read Login.userName.get()
                        loginUserNameGet = loginUserName.get();
                    }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                    if (login != null) {
                        // read Login::onCheckedChanged
                        if (mLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                            mLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                        }
                        // setValue is reached only with a non-null login. When login is null, the
                        // listener stays null and the adapter clears it from both radio buttons.
                        loginOnCheckedChangedListener = mLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(login);
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (login != null) {
                        // read Login.userPassword
                        loginUserPassword = login.getUserPassword();
                    }
                    // Keeps slot 1 observing the current userPassword field, or clears it when
                    // login or the field is null.
                    updateRegistration(1, loginUserPassword);


                    if (loginUserPassword != null) {
                        // read Login.userPassword.get()
                        loginUserPasswordGet = loginUserPassword.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (login != null) {
                        // read Login.registerVisible
                        loginRegisterVisible = login.getRegisterVisible();
                    }
                    // Slot 2 tracks registerVisible the same way, so replacing that field on the
                    // model is followed.
                    updateRegistration(2, loginRegisterVisible);


                    if (loginRegisterVisible != null) {
                        // read Login.registerVisible.get()
                        loginRegisterVisibleGet = loginRegisterVisible.get();
                    }
                // read android.databinding.ViewDataBinding.safeUnbox(Login.registerVisible.get())
                safeUnboxLoginRegisterVisibleGet = ViewDataBinding.safeUnbox(loginRegisterVisibleGet);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(safeUnboxLoginRegisterVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read android.databinding.ViewDataBinding.safeUnbox(Login.registerVisible.get()) ? View.VISIBLE : View.GONE
                    loginRegisterVisibleViewVISIBLEViewGONE = ((safeUnboxLoginRegisterVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (login != null) {
                        // read Login.loginTypeTitle
                        loginTypeTitle = login.getLoginTypeTitle();
                    }
                    // Slot 4 tracks loginTypeTitle, whose value feeds mboundView1 below.
                    updateRegistration(4, loginTypeTitle);


                    if (loginTypeTitle != null) {
                        // read Login.loginTypeTitle.get()
                        loginTypeTitleGet = loginTypeTitle.get();
                    }
            }
        }
        // Both radio buttons share one listener instance. The null inverse listener means their
        // checked state is never written back into the model by this binding.
        if ((dirtyFlags & 0x28L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.admin, loginOnCheckedChangedListener, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.subAdmin, loginOnCheckedChangedListener, (InverseBindingListener)null);
        }
        // fab, mboundView7 and mboundView9 always share one visibility; mboundView9 is also the
        // button wired to callback 3.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.fab.setVisibility(loginRegisterVisibleViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(loginRegisterVisibleViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(loginRegisterVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null title clears mboundView1's text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginTypeTitleGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loginUserNameGet);
        }
        // Only a full rebind reaches this block, so watchers and click listeners are attached once
        // per invalidateAll rather than on each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback41);
            this.mboundView8.setOnClickListener(mCallback42);
            this.mboundView9.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loginUserPasswordGet);
        }
    }
    /**
     * Runs on a click with the id its callback was built with. mLogin is read at click time, a
     * click with no model does nothing, and an id other than 1–3 matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Login != null
        boolean loginJavaLangObjectNull = false;
        // Login
        cylanor.my.distributor.tracker.admin.vm.LoginVM loginInstance = mLogin;



        switch(sourceId) {
            case 3: {
                // Login != null
                loginJavaLangObjectNull = (loginInstance) != (null);
                if (loginJavaLangObjectNull) {




                    loginInstance.forgot();
                }
                break;
            }
            case 2: {
                // Login != null
                loginJavaLangObjectNull = (loginInstance) != (null);
                if (loginJavaLangObjectNull) {




                    loginInstance.register();
                }
                break;
            }
            case 1: {

                // Login != null
                loginJavaLangObjectNull = (loginInstance) != (null);
                if (loginJavaLangObjectNull) {




                    // Case 1 comes from mboundView6 and only forwards the click; the selected
                    // button is not passed on.
                    loginInstance.onSelectRadioButton();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.my.distributor.tracker.admin.vm.LoginVM value;
        public OnCheckedChangeListenerImpl setValue(cylanor.my.distributor.tracker.admin.vm.LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChanged(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
