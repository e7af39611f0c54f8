package app.offline

import app.prewarm.ArticlePreparationKey

/** A request to save one page for offline reading: its url and title, and the key its cached article is matched by. */
data class PageSyncRequest(val url: String, val title: String, val cacheKey: ArticlePreparationKey)
