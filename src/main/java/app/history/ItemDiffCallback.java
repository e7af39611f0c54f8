/*
 * Compares list items for a diffing list adapter, with kind choosing the item type: 0 for history
 * rows, 1 for reading-list pages, 2 for recent searches, other kinds for search results. d decides
 * whether two items are the same item by a key field, and b decides whether their shown contents
 * are unchanged.
 */
package app.history;

import app.readinglist.ReadingListPage;
import app.recentsearch.RecentSearch;
import app.search.SearchResultItem;

import com.veltelix.osrswiki.history.db.HistoryEntry;

import s0.b_2;

public final class ItemDiffCallback extends b_2 {
    public final int kind;

    public ItemDiffCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean d(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                HistoryItem historyItem = (HistoryItem) oldItem;
                HistoryItem newItem2 = (HistoryItem) newItem;
                if ((historyItem instanceof DateHeaderItem) && (newItem2 instanceof DateHeaderItem)) {
                    return L3.j.a(((DateHeaderItem) historyItem).dateString, ((DateHeaderItem) newItem2).dateString);
                }
                if ((historyItem instanceof EntryItem) && (newItem2 instanceof EntryItem)) {
                    return L3.j.a(((EntryItem) historyItem).entry.wikiUrl, ((EntryItem) newItem2).entry.wikiUrl);
                }
                return false;
            case 1:
                ReadingListPage oldItem2 = (ReadingListPage) oldItem;
                ReadingListPage newItem3 = (ReadingListPage) newItem;
                return oldItem2.pageId == newItem3.pageId;
            case 2:
                RecentSearch oldItem3 = (RecentSearch) oldItem;
                RecentSearch newItem4 = (RecentSearch) newItem;
                return L3.j.a(oldItem3.query, newItem4.query);
            default:
                SearchResultItem oldItem4 = (SearchResultItem) oldItem;
                SearchResultItem newItem5 = (SearchResultItem) newItem;
                return L3.j.a(oldItem4.pageId, newItem5.pageId);
        }
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0: {
                HistoryItem oldItem2 = (HistoryItem) oldItem;
                HistoryItem newItem2 = (HistoryItem) newItem;
                boolean z = true;
                if ((oldItem2 instanceof EntryItem) && (newItem2 instanceof EntryItem)) {
                    HistoryEntry previous = ((EntryItem) oldItem2).entry;
                    String wikiUrl = previous.wikiUrl;
                    EntryItem historyitem = (EntryItem) newItem2;
                    HistoryEntry updated = historyitem.entry;
                    if (L3.j.a(wikiUrl, updated.wikiUrl)) {
                        if (!L3.j.a(previous.displayText, updated.displayText) || !L3.j.a(previous.snippet, updated.snippet) || !L3.j.a(previous.thumbnailUrl, updated.thumbnailUrl) || !L3.j.a(previous.timestamp, updated.timestamp)) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                } else {
                    // Headers, and a header paired with an entry, fall back to the rows' own
                    // equals.
                    z = oldItem2.equals(newItem2);
                }
                return z;
            }
            case 1: {
                ReadingListPage oldItem2 = (ReadingListPage) oldItem;
                ReadingListPage newItem2 = (ReadingListPage) newItem;
                // The other kinds compare whole objects with equals, so any field change counts as
                // changed content.
                return oldItem2.equals(newItem2);
            }
            case 2: {
                RecentSearch oldItem2 = (RecentSearch) oldItem;
                RecentSearch newItem2 = (RecentSearch) newItem;
                return oldItem2.equals(newItem2);
            }
            default: {
                SearchResultItem oldItem2 = (SearchResultItem) oldItem;
                SearchResultItem newItem2 = (SearchResultItem) newItem;
                return oldItem2.equals(newItem2);
            }
        }
    }
}
