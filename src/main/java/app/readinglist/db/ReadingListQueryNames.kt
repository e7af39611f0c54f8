package app.readinglist.db

/** The ReadingListPage id-list query/update (PageListQuery) under the name ReadingListRepository uses. */
typealias ReadingListPageStatement = PageListQuery

/** The saved-page existence query (PageExistsQuery) under the name ReadingListRepository uses. */
typealias PageLookup = PageExistsQuery
