// Stand-in for android.databinding.ObservableField of the data-binding runtime 3.x (library AAR, not served).
package android.databinding;

import java.io.Serializable;

/** Holds one value and tells its observers (property id 0) when a different value is set. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
