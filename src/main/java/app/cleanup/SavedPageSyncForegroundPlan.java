/*
 * Immutable plan holding a positive item count. It is compared, hashed and printed using that
 * count alone.
 */
package app.cleanup;

public final class SavedPageSyncForegroundPlan {

    public final int totalItems;

    public SavedPageSyncForegroundPlan(int i) {
        // A zero or negative count throws IllegalArgumentException, so every instance has
        // totalItems of at least 1. For example, 0 is rejected and 1 is accepted.
        if (i <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.totalItems = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedPageSyncForegroundPlan)) {
            return false;
        }
        if (this.totalItems != ((SavedPageSyncForegroundPlan) obj).totalItems) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.totalItems);
    }

    public final String toString() {
        int i = this.totalItems;
        StringBuilder sb = new StringBuilder("SavedPageSyncForegroundPlan(totalItems=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
