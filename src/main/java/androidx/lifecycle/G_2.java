/*
 * Pairs a MutableLiveData subclass with an observer and hands each value it receives straight on
 * to that observer, unchanged.
 */
package androidx.lifecycle;

/** Alias of androidx.lifecycle.MediatorLiveData.Source (b = mLiveData). */
public class G_2<V> implements Observer<V> {
    public final I_2<V> b;
    public final Observer<? super V> c;

    public G_2(I_2<V> liveData, Observer<? super V> observer) {
        this.b = liveData;
        this.c = observer;
    }

    @Override
    public void onChanged(V value) {
        c.onChanged(value);
    }
}
