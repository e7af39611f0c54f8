/*
 * Exposes MutableLiveData's removeObserver and setValue under short names; the constructors start
 * with no value or with a given one.
 */
package androidx.lifecycle;

/** Alias of androidx.lifecycle.MutableLiveData. */
public class I_2<T> extends MutableLiveData<T> {
    public I_2() {
        super();
    }

    public I_2(T value) {
        super(value);
    }

    /** removeObserver. */
    public void i(Observer<? super T> observer) {
        removeObserver(observer);
    }

    /** setValue. */
    public void j(T value) {
        setValue(value);
    }
}
