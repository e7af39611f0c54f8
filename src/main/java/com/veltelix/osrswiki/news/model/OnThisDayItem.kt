package com.veltelix.osrswiki.news.model

/** The "on this day" block of the home feed: its heading and the listed events. */
data class OnThisDayItem(
    val title: String,
    val events: List<String>,
)
