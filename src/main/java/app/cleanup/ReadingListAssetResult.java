/*
 * Immutable outcome that records a required count, a persisted count and a list of failed URLs.
 * isSuccessful judges these values together, and equals, hashCode and toString each cover all
 * three fields.
 */
package app.cleanup;

import app.common.AccessibilityText;

import L3.j;

import java.util.List;

public final class ReadingListAssetResult {

    public final int persistedCount;
    public final List failedUrls;
    public final int requiredCount;

    /**
     * Arguments come in the order required, persisted, failures, which differs from the order the
     * fields are declared in. Swapping the two ints gives a wrong result without any error.
     */
    public ReadingListAssetResult(int i, int i2, List list) {
        this.requiredCount = i;
        this.persistedCount = i2;
        this.failedUrls = list;
    }

    public final List getFailedUrls() {
        return this.failedUrls;
    }

    public final int getPersistedCount() {
        return this.persistedCount;
    }

    public final boolean isSuccessful() {
        // Both conditions must hold. Required 5, persisted 5 and an empty list gives true.
        // Required 5, persisted 4 and an empty list gives false. Any non-empty failure list gives
        // false, even when the counts match.
        if (this.failedUrls.isEmpty() && this.persistedCount == this.requiredCount) {
            return true;
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingListAssetResult)) {
            return false;
        }
        ReadingListAssetResult readingListAssetResult = (ReadingListAssetResult) obj;
        if (this.requiredCount != readingListAssetResult.requiredCount) {
            return false;
        }
        if (this.persistedCount != readingListAssetResult.persistedCount) {
            return false;
        }
        if (!j.a(this.failedUrls, readingListAssetResult.failedUrls)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The seed is requiredCount's hash times 31, which is passed with persistedCount to
        // AccessibilityText.combineHashInt; the list's hash is then added. Calling hashCode on
        // failedUrls means a null list throws here.
        return this.failedUrls.hashCode() + AccessibilityText.combineHashInt(this.persistedCount, Integer.hashCode(this.requiredCount) * 31, 31);
    }

    public final String toString() {
        int i = this.requiredCount;
        int i2 = this.persistedCount;
        List list = this.failedUrls;
        // The label reads ReadingListAssetPersistenceResult rather than the class name, so logs
        // and debug output show that text.
        StringBuilder startBuilder = AccessibilityText.startBuilder("ReadingListAssetPersistenceResult(requiredCount=", i, ", persistedCount=", i2, ", failedUrls=");
        startBuilder.append(list);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
