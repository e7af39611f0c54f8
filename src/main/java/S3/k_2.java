/*
 * Static sequence helper; R collects all items into a List.
 */
package S3;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Alias of kotlin.sequences.SequencesKt. */
public final class k_2 {

    public static List R(Sequence sequence) {
        // Consumes the whole sequence, so it must be finite; an empty one gives an empty list.
        return SequencesKt.toList(sequence);
    }
}
