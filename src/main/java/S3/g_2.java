/*
 * Sequence that keeps items by a predicate. When sendWhen is true it keeps matching items; when
 * false it keeps the rest.
 */
package S3;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Alias of kotlin.sequences.FilteringSequence: keeps the items whose predicate result equals sendWhen. */
public final class g_2 implements Sequence<Object> {

    private final Sequence<?> sequence;

    public g_2(Sequence sequence, boolean sendWhen, Function1 predicate) {
        // Chosen once at construction and stays lazy. Over 1, 2, 3 with an isEven predicate and
        // false, it yields 1 then 3, testing each item only as it is pulled.
        this.sequence = sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        // Each call starts a fresh pass over the filtered sequence.
        return (Iterator<Object>) sequence.iterator();
    }
}
