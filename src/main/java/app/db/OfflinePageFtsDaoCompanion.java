package app.db;

/** Empty companion of OfflinePageFtsDao. */
public final class OfflinePageFtsDaoCompanion {
}
