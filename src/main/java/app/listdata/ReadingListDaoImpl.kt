package app.listdata

/** The ReadingList DAO (ReadingListDatabase) under the name ActionDispatcher2 uses. */
typealias ReadingListDaoImpl = app.readinglist.db.ReadingListDatabase
