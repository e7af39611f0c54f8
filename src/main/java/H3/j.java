package H3;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Two library sequences merged under one name: kotlin.io.FileTreeWalk (a walk of a directory) and the
 * sequence that kotlin.sequences.SequencesKt.sortedWith returns.
 */
public final class j implements Sequence<Object> {

    private final Sequence<?> sequence;

    /** FileTreeWalk(start, direction). */
    public j(File start, k_2 direction) {
        this.sequence = FilesKt.walk(start, direction.direction);
    }

    /** sortedWith(source, comparator); kind picks the merged class. */
    public j(Sequence source, int kind, Comparator comparator) {
        this.sequence = SequencesKt.sortedWith(source, comparator);
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) sequence.iterator();
    }
}
