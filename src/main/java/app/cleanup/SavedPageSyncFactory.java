package app.cleanup;

/** Companion object of SavedPageSyncContextHolder (no members). */
public final class SavedPageSyncFactory {
}
