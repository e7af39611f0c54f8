package app.util;

import com.veltelix.osrswiki.history.db.HistoryEntry;

import java.util.Comparator;

/** Comparator lambdas picked by kind; kind 1 is compareByDescending { it.timestamp } over HistoryEntry (history list, newest first). */
public final class SelectorComparator implements Comparator<Object> {
    public final int kind;

    public SelectorComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Descending: b's timestamp is compared to a's.
        return kotlin.comparisons.ComparisonsKt.compareValues(((HistoryEntry) b).timestamp, ((HistoryEntry) a).timestamp);
    }
}
