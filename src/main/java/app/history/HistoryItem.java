package app.history;

/** A row of the history list: a date header (DateHeaderItem) or an entry (EntryItem). */
public abstract class HistoryItem {
}
