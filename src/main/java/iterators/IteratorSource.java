package iterators;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Alias of the sequence over an iterator that kotlin.sequences.SequencesKt.asSequence(iterator) builds; kind picks the merged class. */
public final class IteratorSource implements Sequence<Object> {

    private final Sequence<?> sequence;

    public IteratorSource(int kind, Iterator iterator) {
        this.sequence = SequencesKt.asSequence(iterator);
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) sequence.iterator();
    }
}
