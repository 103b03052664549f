/*
 * Connects a ChatActivityVM to the chat screen. The model's message field is shown in the emoji
 * editor and written back from it, its integer progress sets the progress bar's visibility, and
 * two image clicks call selectEmoji and sendMessage. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose bits are set. The vm, its message and its
 * progress live in observable slots 1, 0 and 2; each is re-registered whenever it is read, so
 * replacing a field object moves the listener to the new one.
 */
package cylanor.my.distributor.tracker.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.vanniktech.emoji.EmojiEditText;

import cylanor.my.distributor.tracker.R;
import cylanor.my.distributor.tracker.generated.callback.OnClickListener;
import cylanor.my.distributor.tracker.mychat.vm.ChatActivityVM;

public class ActivityChatWithBindingImpl extends ActivityChatWithBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places the two views found by id at indexes 5 and 6 of the seven-entry bindings array.
        // Indexes 0 to 4 hold the root and the four other bound views.
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(cylanor.my.wotra.tracker.R.id.view, 6);
    }
    /**
     * Click listener with id 2. It is attached to imageView3 and ends in sendMessage.
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Click listener with id 1. It is attached to imageView2 and ends in selectEmoji.
     */
    @Nullable
    private final View.OnClickListener mCallback6;

    public ActivityChatWithBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a seven-slot array. The private constructor then casts
        // each slot to its view type; 3 is the number of observable slots used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatWithBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (EmojiEditText) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[6]
            );
        // Clears the tags that the view lookup relied on, now that the references are held in
        // fields.
        this.editText.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.progressBar3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Leaves only the full-rebind bit 0x8. The first pass therefore sets the text, installs
        // the text watcher and click listeners, and applies progress.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 on its own already passes the 0xb, 0x8 and
                // 0xe checks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or an observable change means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (11 == variableId) {
            setVm((ChatActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChatActivityVM Vm) {
        // Moves slot 1's listener from the old model to Vm, or drops it when Vm is null, before
        // the field is stored.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both vm.message and vm.progress.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id 11 that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMessage((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((ChatActivityVM) object, fieldId);
            case 2 :
                return onChangeVmProgress((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMessage(ObservableField<java.lang.String> VmMessage, int fieldId) {
        // Only a notification with field id 0, which is what ObservableField.set sends, marks the
        // message dirty. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(ChatActivityVM Vm, int fieldId) {
        // Field id 0 on the model itself sets the vm bit, so both message and progress are re-read
        // on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(ObservableField<java.lang.Integer> VmProgress, int fieldId) {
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
        // Takes a snapshot and clears it under the lock. Changes that arrive during this pass then
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmProgressGet = null;
        ObservableField<java.lang.String> VmMessage = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmProgressGet = 0;
        java.lang.String vmMessageGet = null;
        ObservableField<java.lang.Integer> VmProgress = null;
        ChatActivityVM Vm = mVm;

        // 0xf covers all four bits, so with no bit set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb means vm, message or full rebind. For example, a message change alone (0x1)
            // passes this check, while a progress change alone (0x4) does not.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (Vm != null) {
                        // read Vm.message
                        VmMessage = Vm.getMessage();
                    }
                    // Runs even when VmMessage is null, which removes slot 0's listener from any
                    // earlier field.
                    updateRegistration(0, VmMessage);
                }
            // 0xe means vm, progress or full rebind, so a message-only change skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (Vm != null) {
                        // read Vm.progress
                        VmProgress = Vm.getProgress();
                    }
                    updateRegistration(2, VmProgress);


                    if (VmProgress != null) {
                        // read Vm.progress.get()
                        vmProgressGet = VmProgress.get();
                    }


                    // read ViewDataBinding.safeUnbox(Vm.progress.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmProgressGet = ViewDataBinding.safeUnbox(vmProgressGet);
                }


            if ((dirtyFlags & 0xbL) != 0) {



                    if (VmMessage != null) {
                        // read Vm.message.get()
                        vmMessageGet = VmMessage.get();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no model or no message field, the editor text is set to null.
            TextViewBindingAdapter.setText(this.editText, vmMessageGet);
        }
        // The watcher and click listeners are attached only on a full rebind, meaning the first
        // pass or a pass after invalidateAll, not on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.imageView2.setOnClickListener(mCallback6);
            this.imageView3.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The progress integer is passed straight through as the visibility value, for example
            // View.VISIBLE or View.GONE.
            this.progressBar3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmProgressGet);
        }
    }
    // Writes the edited text back into vm.message
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change. When either the model or its field is missing, the edit
            // is dropped. Setting the field marks slot 0 dirty, so the next pass pushes the text
            // back to the editor.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(editText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.message
            ObservableField<java.lang.String> VmMessage = null;
            // vm.message != null
            boolean vmMessageJavaLangObjectNull = false;
            // vm
            ChatActivityVM Vm = mVm;



            vmJavaLangObjectNull = (Vm) != (null);
            if (vmJavaLangObjectNull) {




                VmMessage = Vm.getMessage();

                vmMessageJavaLangObjectNull = (VmMessage) != (null);
                if (vmMessageJavaLangObjectNull) {




                    VmMessage.set(callbackArg0);
                }
            }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ChatActivityVM Vm = mVm;


        // sourceId is the id given to each OnClickListener: 1 for imageView2 and 2 for imageView3.
        // mVm is read at click time, so a click while no model is set does nothing.
        switch(sourceId) {
            case 2: {

                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {


                    Vm.sendMessage();
                }
                break;
            }
            case 1: {

                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {


                    Vm.selectEmoji();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
