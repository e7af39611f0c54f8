/*
 * Wraps a sequence so that it can be iterated only once, with iteration passed to the wrapped
 * sequence.
 */
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Alias of kotlin.sequences.ConstrainedOnceSequence (what constrainOnce() returns). */
public final class ConstrainedSequence implements Sequence<Object> {

    private final Sequence<?> sequence;

    public ConstrainedSequence(Sequence sequence) {
        // constrainOnce makes a second iterator() call throw IllegalStateException, even if the
        // first iteration never finished.
        this.sequence = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) sequence.iterator();
    }
}
