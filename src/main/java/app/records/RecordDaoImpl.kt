package app.records

/** The recent_searches DAO (StateHolder) under the name WikiTaskCoroutine uses. */
typealias RecordDaoImpl = app.recentsearch.StateHolder
