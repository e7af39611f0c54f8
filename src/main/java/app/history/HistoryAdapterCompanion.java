package app.history;

/** Empty companion of HistoryAdapter. */
public final class HistoryAdapterCompanion {
}
