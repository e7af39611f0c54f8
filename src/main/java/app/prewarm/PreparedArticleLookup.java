/*
 * Answer to a PrewarmCache lookup hit: the cached download and how long ago it was stored.
 */
package app.prewarm;

import app.page2.DownloadResult;

public final class PreparedArticleLookup {
    public final DownloadResult value;
    /**
     * Computed by lookup as now minus storedAtMillis, clamped at zero: an entry stored at 1000 and
     * read at 1600 reports 600, and a clock that moved backwards reports 0.
     */
    public final long ageMillis;

    public PreparedArticleLookup(DownloadResult value, long ageMillis) {
        L3.j.e("value", value);
        this.value = value;
        this.ageMillis = ageMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof PreparedArticleLookup)) {
                return false;
            }
            PreparedArticleLookup preparedArticleLookup = (PreparedArticleLookup) obj;
            if (!L3.j.a(this.value, preparedArticleLookup.value)) {
                return false;
            }
            return this.ageMillis == preparedArticleLookup.ageMillis;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.ageMillis) + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PreparedArticleLookup(value=" + this.value + ", ageMillis=" + this.ageMillis + ")";
    }
}
