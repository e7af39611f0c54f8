package app.recentsearch;

/** Row of recent_searches: a query and when it was last run. */
public class RecentSearch {
    public final String query;
    public final long timestamp;

    public RecentSearch(long timestamp, String query) {
        this.timestamp = timestamp;
        this.query = query;
    }

    /** The first constructor value (the timestamp), under the name QueryFlowCollector reads. */
    public long getId() {
        return timestamp;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecentSearch && query.equals(((RecentSearch) other).query) && timestamp == ((RecentSearch) other).timestamp;
    }

    @Override
    public int hashCode() {
        return query.hashCode() * 31 + Long.hashCode(timestamp);
    }

    @Override
    public String toString() {
        return "RecentSearch(query=" + query + ", timestamp=" + timestamp + ")";
    }
}
