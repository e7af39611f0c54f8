/*
 * Immutable result carrying the total byte size of a published snapshot. Equality, hash and text
 * form all depend only on that number.
 */
package app.cleanup;

public final class SnapshotPublicationResult {

    public final long totalSizeBytes;

    public SnapshotPublicationResult(long j) {
        this.totalSizeBytes = j;
    }

    public final long getTotalSizeBytes() {
        return this.totalSizeBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapshotPublicationResult)) {
            return false;
        }
        if (this.totalSizeBytes != ((SnapshotPublicationResult) obj).totalSizeBytes) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits. For example, 4096 bytes hashes to 4096,
        // since the upper half is zero.
        return Long.hashCode(this.totalSizeBytes);
    }

    public final String toString() {
        long j = this.totalSizeBytes;
        // The label reads ReadingListSnapshotPublicationResult rather than the class name.
        StringBuilder sb = new StringBuilder("ReadingListSnapshotPublicationResult(totalSizeBytes=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}
