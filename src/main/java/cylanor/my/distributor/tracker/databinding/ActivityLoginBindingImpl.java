/*
 * Two-way binds a login screen to a LoginVM. The username and password ObservableFields fill two
 * EditTexts, and typing in those EditTexts writes back into the same fields. A button click calls
 * logInClick. setLogin and the change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads the view-model, moves
 * observer registrations to the current fields, and writes only the views whose bits are set. The
 * text watchers and the click listener are attached on the pass that carries the invalidateAll
 * bit.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.distributor.tracker.vmClasses.LoginVM;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements cylanor.my.distributor.tracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. mapBindings places the root and the three tagged views
        // into slots 0 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView3;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Runs on each text change in the username EditText once the watcher is attached, and copies
     * the text into login.usernameVM. If login or its field is null, the typed text is not stored.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.usernameVM.get()
            //         is login.usernameVM.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // login
            LoginVM login = mLogin;
            // login != null
            boolean loginJavaLangObjectNull = false;
            // login.usernameVM
            android.databinding.ObservableField<java.lang.String> loginUsernameVM = null;
            // login.usernameVM != null
            boolean loginUsernameVMJavaLangObjectNull = false;



            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {



                loginUsernameVM = login.getUsernameVM();

                loginUsernameVMJavaLangObjectNull = (loginUsernameVM) != (null);
                if (loginUsernameVMJavaLangObjectNull) {
                    loginUsernameVM.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the username listener, but copies the password EditText into login.passwordVm.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.passwordVm.get()
            //         is login.passwordVm.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // login.passwordVm
            android.databinding.ObservableField<java.lang.String> loginPasswordVm = null;
            // login
            LoginVM login = mLogin;
            // login != null
            boolean loginJavaLangObjectNull = false;
            // login.passwordVm != null
            boolean loginPasswordVmJavaLangObjectNull = false;



            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {



                loginPasswordVm = login.getPasswordVm();

                loginPasswordVmJavaLangObjectNull = (loginPasswordVm) != (null);
                if (loginPasswordVmJavaLangObjectNull) {
                    loginPasswordVm.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): login.usernameVM
        flag 1 (0x2L): login.passwordVm
        flag 2 (0x4L): login
        flag 3 (0x8L): null
    flag mapping end*/

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ScrollView plus the two EditTexts and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching registration slots 0 (username field), 1 (password field)
        // and 2 (the LoginVM itself) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings pass has a listener to attach
        // to the button.
        mCallback1 = new cylanor.my.distributor.tracker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that only invalidateAll sets. Masks 0xd and 0xe both contain it,
                // so the first pass fills both EditTexts as well as attaching the listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: the "login" variable id
        if (7 == variableId) {
            setLogin((LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable LoginVM Login) {
        // Moves slot 2's observer to the new LoginVM, dropping the old one, so later changes
        // reported by the new object reach onChangeLogin.
        updateRegistration(2, Login);
        this.mLogin = Login;
        synchronized(this) {
            // Both field masks, 0xd and 0xe, contain 0x4, so replacing login makes the next pass
            // re-read both fields and re-register them.
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's own observers about property id 7, the login variable.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case maps one slot to the
        // dirty bit it sets.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginUsernameVM((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginPasswordVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLogin((LoginVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginUsernameVM(android.databinding.ObservableField<java.lang.String> LoginUsernameVM, int fieldId) {
        // A fieldId of 0 marks a change to the field as a whole. Any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPasswordVm(android.databinding.ObservableField<java.lang.String> LoginPasswordVm, int fieldId) {
        // Mirrors the username handler but sets 0x2, which only mask 0xe contains, so only the
        // password EditText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogin(LoginVM Login, int fieldId) {
        // The LoginVM counts as changed only when reported with fieldId 0. A report for any single
        // property id is declined.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means changes that arrive mid-pass are
        // kept for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginUsernameVMGet = null;
        android.databinding.ObservableField<java.lang.String> loginUsernameVM = null;
        LoginVM login = mLogin;
        android.databinding.ObservableField<java.lang.String> loginPasswordVm = null;
        java.lang.String loginPasswordVmGet = null;

        // 0xf covers all four bits. Without any of them, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the username changed, login was replaced, or a full invalidation
            // happened. For example, after setLogin the flags are 0x4; 0x4&0xd and 0x4&0xe are
            // both nonzero, so both fields are re-read. A username-only change gives 0x1&0xe = 0,
            // which skips the password work.
            if ((dirtyFlags & 0xdL) != 0) {

                if (login != null) {
                    // read login.usernameVM
                    loginUsernameVM = login.getUsernameVM();
                }
                // Registration runs even when the field is null, so the previous field is
                // unregistered and a replaced LoginVM's field no longer triggers rebinds.
                updateRegistration(0, loginUsernameVM);


                if (loginUsernameVM != null) {
                    // read login.usernameVM.get()
                    loginUsernameVMGet = loginUsernameVM.get();
                }
            }
            // 0xe is 0x2|0x4|0x8: the password changed, login was replaced, or a full invalidation
            // happened.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (login != null) {
                        // read login.passwordVm
                        loginPasswordVm = login.getPasswordVm();
                    }
                    // Like slot 0, this re-points slot 1 at the current password field, or
                    // releases it when the field is null.
                    updateRegistration(1, loginPasswordVm);


                    if (loginPasswordVm != null) {
                        // read login.passwordVm.get()
                        loginPasswordVmGet = loginPasswordVm.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The library's setText leaves the EditText alone when the text is unchanged, so the
            // value echoed back from the user's own typing does not reset the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginUsernameVMGet);
        }
        // Only the invalidateAll pass sets 0x8, so the watchers and the click listener are
        // attached once rather than on every rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs under the same 0xe condition that gathered loginPasswordVmGet. If login or its
            // field is null, the text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginPasswordVmGet);
        }
    }
    /**
     * sourceId is not checked because mCallback1, with id 1, is the only callback. If no LoginVM
     * has been set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // login != null
        boolean loginJavaLangObjectNull = false;
        // login
        LoginVM login = mLogin;


        loginJavaLangObjectNull = (login) != (null);
        if (loginJavaLangObjectNull) {




            login.logInClick();
        }
    }
}
