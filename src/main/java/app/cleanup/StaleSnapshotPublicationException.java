/*
 * An IllegalStateException raised when a reading-list page no longer belongs to the snapshot being
 * published. The message includes the given page number.
 */
package app.cleanup;

public final class StaleSnapshotPublicationException extends IllegalStateException {

    public StaleSnapshotPublicationException(long j) {
        super("Reading-list page " + j + " no longer belongs to this snapshot publication");
    }
}
