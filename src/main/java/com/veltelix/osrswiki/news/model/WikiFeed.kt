package com.veltelix.osrswiki.news.model

/** The home feed as read from the wiki: recent updates, announcements, on-this-day and popular pages; moreToken fetches the next updates. */
data class WikiFeed(
    val recentUpdates: List<UpdateItem>,
    val announcements: List<AnnouncementItem>,
    val onThisDay: OnThisDayItem?,
    val popularPages: List<PopularPageItem>,
    val moreToken: String? = null,
)
