package H3;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/** Alias of the sequence that kotlin.collections.CollectionsKt.asSequence(iterable) returns; kind picks the merged class. */
public final class n_2 implements Sequence<Object> {

    private final Sequence<?> sequence;

    public n_2(int kind, Iterable iterable) {
        this.sequence = CollectionsKt.asSequence(iterable);
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) sequence.iterator();
    }
}
