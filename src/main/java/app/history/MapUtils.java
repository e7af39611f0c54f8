package app.history;

/** The history row base under the name DateHeaderItem and EntryItem extend (see HistoryItem). */
public abstract class MapUtils extends HistoryListItem {
}
