package app.history;

/** The history row base under the name SwipeDeleteCallback uses (see HistoryItem). */
public abstract class HistoryListItem extends HistoryItem {
}
