package app.history;

import com.veltelix.osrswiki.history.db.HistoryEntry;

/**
 * Equality and hashCode delegate to HistoryEntry. historyEntry must not be null, because hashCode
 * dereferences it.
 */
public final class EntryItem extends MapUtils {
    public final HistoryEntry historyEntry;

    public EntryItem(HistoryEntry historyEntry) {
        this.historyEntry = historyEntry;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal to itself.
        if (this == other) {
        } else {
            if (!(other instanceof EntryItem)) return false;
            final EntryItem entryItem = (EntryItem)other;
            if (!L3.j.a(historyEntry, entryItem.historyEntry)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return historyEntry.hashCode();
    }

    @Override
    public final String toString() {
        return "EntryItem(historyEntry=" + historyEntry + ")";
    }
}
