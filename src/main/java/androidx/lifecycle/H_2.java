package androidx.lifecycle;

/** Alias of androidx.lifecycle.MediatorLiveData. */
public class H_2<T> extends MediatorLiveData<T> {
    /** Stands for the private source map; b(source) removes that source. */
    public final Sources l = new Sources();

    /** addSource. */
    public <S> void k(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }

    /** The private source map of MediatorLiveData, seen only through removal. */
    public final class Sources {
        /** Removes the source through removeSource, which unplugs it; the entry itself stays private, so null. */
        public G_2 b(LiveData<?> source) {
            removeSource(source);
            return null;
        }
    }
}
