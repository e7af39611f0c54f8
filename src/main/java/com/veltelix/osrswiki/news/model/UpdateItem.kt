package com.veltelix.osrswiki.news.model

/** One "recent updates" card of the home feed: the update's title, snippet, image and article link. */
data class UpdateItem(
    val title: String,
    val snippet: String,
    val imageUrl: String,
    val articleUrl: String,
)
