package app.readinglist.search;

/** Empty companion of SavedPagesSearchActivity. */
public final class SavedPagesSearchCompanion {
}
