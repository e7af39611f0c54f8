package app.cleanup

import app.db.ArticleMetaEntity
import app.offline.OfflineObject
import app.wiki.util.WikiUtils

// The names OfflinePageSizer reads on the offline rows and the staged assets (the Java fields under other names).

/** offline_objects.id */
internal val OfflineObject.id: Long get() = offlineId

/** offline_objects.url */
internal val OfflineObject.key: String get() = url

/** offline_objects.path */
internal val OfflineObject.fileName: String get() = path

/** offline_objects.usedByStr */
internal val OfflineObject.usedBy: String get() = usedByStr

/** offline_objects.saveType */
internal val OfflineObject.storage: String get() = saveType

/** article_meta.localFilePath */
internal val ArticleMetaEntity.filePath: String get() = localFilePath

/** article_meta.categories */
internal val ArticleMetaEntity.cacheTag: String? get() = categories

/** A staged asset's url (its offline_objects key). */
internal val StagedResponse.key: String get() = url

/** A staged asset's language (offline_objects.lang). */
internal val StagedResponse.type: String get() = language

/** A staged asset's stored path. */
internal val StagedResponse.fileName: String get() = relativePath

/** WikiUtils.parseIdSet */
internal fun WikiUtils.Companion.parseIds(str: String): LinkedHashSet<Long> = parseIdSet(str)

/** WikiUtils.joinIds over any set of ids. */
internal fun WikiUtils.Companion.joinIds(ids: Set<Long>): String = joinIds(LinkedHashSet(ids))

/** WikiUtils.removeIdFromList */
internal fun WikiUtils.Companion.removeId(pageId: Long, existing: String): String = removeIdFromList(pageId, existing)

/** A full-text entry's key (its url). */
internal val app.db.OfflinePageFts.key: String get() = url
