/*
 * One PrewarmCache slot: a downloaded article stored under every ArticlePreparationKey it is known
 * by, with the time it was stored and the generation of the write. The cache matches requests
 * against keys, reports age from storedAtMillis, and refuses a write whose generation is lower
 * than that of an existing entry for the same article.
 */
package app.prewarm;

import app.page2.DownloadResult;

import java.util.Set;

public final class CacheEntry {
    /**
     * Raw set whose elements are ArticlePreparationKey instances; getTags only casts it.
     */
    public final Set keys;
    public final DownloadResult value;
    public final long storedAtMillis;
    /**
     * Positive, as PrewarmCache.store requires, and compared across entries that match the same
     * article.
     */
    public final long generation;

    /** The keys, typed, under the name ActionDispatcher2 kind 11 reads. */
    @SuppressWarnings("unchecked")
    public final Set<ArticlePreparationKey> getTags() {
        return (Set<ArticlePreparationKey>) keys;
    }

    public CacheEntry(Set keys, DownloadResult value, long storedAtMillis, long generation) {
        L3.j.e("value", value);
        this.keys = keys;
        this.value = value;
        this.storedAtMillis = storedAtMillis;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof CacheEntry)) {
                return false;
            }
            CacheEntry cacheEntry = (CacheEntry) obj;
            if (!L3.j.a(this.keys, cacheEntry.keys)) {
                return false;
            }
            if (!L3.j.a(this.value, cacheEntry.value)) {
                return false;
            }
            if (this.storedAtMillis != cacheEntry.storedAtMillis) {
                return false;
            }
            return this.generation == cacheEntry.generation;
        }
    }

    @Override
    public final int hashCode() {
        // Folds generation, value, keys and storedAtMillis with factor 31; keys must be non-null
        // here, although the constructor does not check it.
        return Long.hashCode(this.generation) + A.AccessibilityText.b((this.value.hashCode() + (this.keys.hashCode() * 31)) * 31, 31, this.storedAtMillis);
    }

    @Override
    public final String toString() {
        return "Entry(keys=" + this.keys + ", value=" + this.value + ", storedAtMillis=" + this.storedAtMillis + ", generation=" + this.generation + ")";
    }
}
