/*
 * Static helper that collects a sequence into a list.
 */
package sequences;

import java.util.List;

import kotlin.sequences.Sequence;

/** Alias of kotlin.sequences.SequencesKt. */
public final class SequencesKt {

    public static List toList(Sequence sequence) {
        // Iterates the whole sequence, so an endless one never returns.
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
