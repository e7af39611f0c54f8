package adapters

/** The ReadingListPage insert adapter (MultiEntityInsertAdapter kind 5) under the name ReadingListRepository uses. */
typealias ReadingListPageInsertAdapter = app.db.MultiEntityInsertAdapter
