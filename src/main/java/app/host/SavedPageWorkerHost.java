package app.host;

/** The host object a saved-page worker flow block is bound to; the block reads nothing from it. */
public final class SavedPageWorkerHost {
}
