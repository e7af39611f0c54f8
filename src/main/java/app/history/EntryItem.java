/*
 * Wraps a HistoryEntry as a list item whose identity is that of the wrapped entry.
 */
package app.history;

import com.veltelix.osrswiki.history.db.HistoryEntry;

/**
 * Equality and hashCode delegate to HistoryEntry. entry must not be null, because hashCode
 * dereferences it.
 */
public final class EntryItem extends MapUtils {
    public final HistoryEntry entry;

    public EntryItem(HistoryEntry historyEntry) {
        this.entry = historyEntry;
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference returns true without comparing entries, and anything that is not
        // an EntryItem returns false.
        if (this == other) {
        } else {
            if (!(other instanceof EntryItem)) return false;
            final EntryItem entryItem = (EntryItem)other;
            if (!L3.j.a(entry, entryItem.entry)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return entry.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints a null entry as "null", so toString does not fail where
        // hashCode would.
        return "EntryItem(historyEntry=" + entry + ")";
    }
}
