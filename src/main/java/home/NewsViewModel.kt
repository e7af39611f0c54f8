package home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.I_2
import androidx.lifecycle.viewModelScope
import app.news.FeedRefreshLambda
import com.veltelix.osrswiki.news.model.WikiFeed
import kotlinx.coroutines.launch
import news.ui.AnnouncementSection
import news.ui.NewsCache
import news.ui.NewsSection
import news.ui.OnThisDaySection
import news.ui.PopularSection
import news.ui.UpdatesSection
import repository.NewsRepository

/** The home feed's state: its sections, refreshing, the error line and the haptics to play. */
class NewsViewModel(application: Application) : AndroidViewModel(application) {
    val repository = NewsRepository(application)

    val feedItems = I_2<List<NewsSection>>(NewsCache.cachedItems)
    val isRefreshing = I_2(false)
    val errorMessage = I_2<String?>(null)
    /** The last haptic asked for; the screen plays it and clears it. */
    val haptic = I_2<HapticType?>(null)
    /** When the feed was last refreshed from the wiki, or null. */
    val lastRefreshed = I_2<Long?>(null)

    var lastRefreshFailed = false
    var errorVisible = false
    private var loaded = false
    /** The feed the sections were built from, or null before one loads. */
    var feed: WikiFeed? = null

    /** Loads the feed: forceNetwork refreshes it from the wiki even when it is loaded already. */
    fun loadNews(forceNetwork: Boolean) {
        if (!forceNetwork && loaded) {
            return
        }
        viewModelScope.launch { FeedRefreshLambda(forceNetwork, this@NewsViewModel).invoke(null) }
    }

    fun updateRefreshStatus() {
        lastRefreshed.j(NewsRepository.lastRefreshAttempt)
    }

    fun performHaptic(type: HapticType) {
        haptic.j(type)
    }

    fun onFeedLoaded() {
        loaded = true
        lastRefreshFailed = false
        errorVisible = false
    }

    fun processFeed(feed: WikiFeed) {
        this.feed = feed
        NewsCache.cachedItems = buildFeedItems(feed)
    }

    /** Whether the wiki has more new pages than the feed holds (the carousel's "more" row). */
    fun hasMoreUpdates(): Boolean = feed?.moreToken != null

    /** Adds the wiki's next new pages to the recent updates. */
    fun loadMoreUpdates() {
        val current = feed ?: return
        viewModelScope.launch {
            repository.getMoreUpdates(current).onSuccess {
                processFeed(it)
                feedItems.j(buildFeedItems(it))
            }
        }
    }

    fun buildFeedItems(feed: WikiFeed): List<NewsSection> {
        val sections = ArrayList<NewsSection>()
        if (feed.recentUpdates.isNotEmpty()) sections.add(UpdatesSection(feed.recentUpdates))
        feed.announcements.forEach { sections.add(AnnouncementSection(it)) }
        feed.onThisDay?.let { sections.add(OnThisDaySection(it)) }
        if (feed.popularPages.isNotEmpty()) sections.add(PopularSection(feed.popularPages))
        return sections
    }

    /** A failed refresh keeps the sections shown before it. */
    fun handleRefreshFailure() {
        feedItems.j(NewsCache.cachedItems)
    }
}
