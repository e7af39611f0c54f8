package app.readinglist.model

/** The ReadingListPage entity under the name SyncProgressUpdater uses. */
typealias ReadingListPage = app.readinglist.ReadingListPage
