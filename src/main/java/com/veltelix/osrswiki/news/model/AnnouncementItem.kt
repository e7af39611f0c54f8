package com.veltelix.osrswiki.news.model

/** One announcement of the home feed: its date and text. */
data class AnnouncementItem(
    val date: String,
    val content: String,
)
