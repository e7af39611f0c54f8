/*
 * Immutable page of search results: a list of items plus a key for the following page, which may
 * be null; equals and hashCode both cover the two fields.
 */
package app.search;

import java.util.List;

import intrinsics.Intrinsics;

public final class SearchPage {

    public final List items;
    public final Object nextKey;

    public SearchPage(List list, Object obj) {
        Intrinsics.checkParameter("items", list);
        this.items = list;
        this.nextKey = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchPage)) {
            return false;
        }
        SearchPage other = (SearchPage) obj;
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextKey, other.nextKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is items hash times 31 plus the key's hash, or zero for a null key; items hash 2
        // with key hash 5 gives 67.
        int iHashCode = this.items.hashCode() * 31;
        Object obj = this.nextKey;
        return iHashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "osrsCachedSearchFirstPage(items=" + this.items + ", nextKey=" + this.nextKey + ')';
    }
}
