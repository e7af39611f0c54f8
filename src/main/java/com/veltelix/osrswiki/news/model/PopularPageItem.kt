package com.veltelix.osrswiki.news.model

/** One popular page of the home feed: its title and the page link it opens. */
data class PopularPageItem(
    val title: String,
    val pageUrl: String,
)
