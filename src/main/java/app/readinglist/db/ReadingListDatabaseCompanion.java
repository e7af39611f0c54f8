package app.readinglist.db;

/** Empty companion of ReadingListDatabase. */
public final class ReadingListDatabaseCompanion {
}
