package offlinestore

/** The offline_objects DAO under the name OfflinePageSizer uses. */
typealias OfflineObjectDao = app.offline.OfflineObjectDao
