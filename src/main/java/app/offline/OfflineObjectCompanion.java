package app.offline;

/** Empty companion of OfflineObject. */
public final class OfflineObjectCompanion {
}
