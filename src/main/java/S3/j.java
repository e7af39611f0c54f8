package S3;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

/**
 * Alias of kotlin.sequences.SequenceBuilderIterator (not public): e is its next step, the suspend block
 * that yields the items; the iteration itself is kotlin.sequences.SequencesKt.iterator(block).
 */
public final class j implements Iterator<Object> {

    public Object e;
    private Iterator<?> iterator;

    private Iterator<?> iterator() {
        if (iterator == null) {
            iterator = SequencesKt.iterator((Function2) e);
        }
        return iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator().hasNext();
    }

    @Override
    public Object next() {
        return iterator().next();
    }
}
