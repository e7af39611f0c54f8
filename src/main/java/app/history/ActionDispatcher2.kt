/*
 * Turns an integer kind and one captured target, both fixed at construction, into a one-argument
 * function, so a single class can stand in for many small callbacks: view toggles, navigation,
 * search result rendering, cache filters, serialization descriptor building and Room setup. Each
 * call casts the target and the argument to the types its branch expects, so a wrong pairing fails
 * with a ClassCastException rather than being ignored. Branches run only for side effects return
 * Unit, and the others return the computed value. The suppression lets the code reach declarations
 * that libraries mark internal, such as Room's connection manager and the triple serializer's
 * element serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.history

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.room.DatabaseConfiguration
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import app.dbutil.performBlocking
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseActivity
import app.events.Listener
import app.functions.CapturingFunction
import app.functions.IndexedFunction
import app.listdata.ReadingListDaoImpl
import app.lists.ReadingList
import app.logging.DebugLog
import app.more.MoreAction
import app.more.MoreFragment
import app.prewarm.CacheEntry
import app.offline.DownloadProgress
import app.offline.PageSyncRequest
import app.page.PageLinkHandler
import app.page.PageViewState
import app.page.SrcsetCandidate
import app.queries.QueryCallback
import app.realms.RealmSelector
import app.recent.RecentSearch
import com.veltelix.osrswiki.OSRSWikiApp
import com.veltelix.osrswiki.about.AboutActivity
import com.veltelix.osrswiki.donate.DonateActivity
import com.veltelix.osrswiki.feedback.FeedbackActivity
import com.veltelix.osrswiki.page.PageActivity
import com.veltelix.osrswiki.savedpages.CacheCleanupWorker
import com.veltelix.osrswiki.savedpages.SavedPageSyncWorker
import com.veltelix.osrswiki.search.RecentSearchesFragment
import com.veltelix.osrswiki.search.SearchActivity
import com.veltelix.osrswiki.search.SearchResultsFragment
import com.veltelix.osrswiki.settings.AppearanceSettingsActivity
import com.veltelix.osrswiki.settings.OfflineSettingsActivity
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord
import java.io.IOException
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the captured object.
 */
class ActionDispatcher2(val kind: Int, val target: Any?) : (Any?) -> Any? {

    /** Releases [mutex] when invoked; the waiter is not kept. */
    constructor(mutex: Mutex, waiter: Any?) : this(19, mutex)

    /**
     * Dispatches on kind; kinds 0 to 28 have their own branch, and any other kind calls the target
     * as a no-argument function and ignores the argument.
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as HistoryViewModel
                val query = arg as String
                // The flow re-runs its query block whenever the history_entries table is
                // invalidated, outside a transaction, so the live data stays current with new
                // history rows.
                val entries = createFlow(
                    viewModel.historyDao.database,
                    false,
                    arrayOf("history_entries"),
                    IndexedFunction(2)
                )
                // switchMap drops the previous inner source on each emission and observes a new
                // one built from the captured query and view model, so only the latest result set
                // is delivered.
                return entries.asLiveData().switchMap(CapturingFunction(query, 2, viewModel) as (Any?) -> androidx.lifecycle.LiveData<Any?>)
            }
            1 -> {
                // Kinds 1 to 3 treat a null view as a no-op, so they are safe to call after the
                // view has been torn down.
                val view = target as View?
                val visible = arg as Boolean
                if (view != null) {
                    // GONE is used rather than INVISIBLE, so a hidden view also gives up its
                    // layout space.
                    view.visibility = if (visible) View.VISIBLE else View.GONE
                }
                return Unit
            }
            2 -> {
                val layout = target as SwipeRefreshLayout?
                val refreshing = arg as Boolean?
                if (layout != null) {
                    // The argument must be non-null whenever the layout exists, or the non-null
                    // assertion throws.
                    layout.isRefreshing = refreshing!!
                }
                return Unit
            }
            3 -> {
                val view = target as TextView?
                val text = arg as String?
                if (view != null) {
                    // A null text hides the view and leaves its previous text in place, so showing
                    // it again needs a new non-null value.
                    if (text != null) {
                        view.text = text
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                    }
                }
                return Unit
            }
            // Passes the possibly null flag through, with the second argument fixed to true.
            4 -> {
                (target as PageViewState).update(arg as Boolean?, true)
                return Unit
            }
            5 -> {
                val activity = target as PageActivity
                val query = arg as String
                // The query travels in the "query" extra, so SearchActivity must read that key to
                // prefill the search.
                val intent = Intent(activity, SearchActivity::class.java)
                intent.putExtra("query", query)
                activity.startActivity(intent)
                return Unit
            }
            6 -> {
                val listener = target as Listener
                val other = arg as Listener
                // Compares by identity, not equals: for target A, arg A gives false and an equal
                // but distinct B gives true, which suits filtering one listener out of a
                // collection.
                return other !== listener
            }
            7 -> {
                val handler = target as PageLinkHandler
                return handler.linkResolver.resolve(arg as String)
            }
            8 -> {
                val urlMapper = target as IndexedFunction
                val candidate = arg as SrcsetCandidate
                // The mapper's result must be a String or the cast fails.
                val url = urlMapper(candidate.url) as String
                val descriptor = candidate.descriptor
                // A candidate with url "a.png" mapped to "M" and descriptor "2x" becomes "M 2x"; a
                // blank descriptor returns just "M".
                return if (!descriptor.isBlank()) "$url $descriptor" else url
            }
            9 -> {
                val cssLookup = target as ActionDispatcher2
                val match = arg as MatchResult
                // The regex must have at least one capture group, or indexing group 1 throws.
                val href = match.groupValues[1]
                // The target is another dispatcher used as a lookup; a null or empty result keeps
                // the original matched text unchanged, so a missing stylesheet leaves the link in
                // place.
                val css = cssLookup(href) as String?
                return if (css != null && css.length != 0) {
                    "<style data-osrs-inline-css=\"$href\">$css</style>"
                } else {
                    match.value
                }
            }
            10 -> {
                val download = target as DownloadProgress
                val percent = arg as Int
                // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
                download.progress.value = percent.coerceIn(0, 100)
                return Unit
            }
            11 -> {
                val request = target as PageSyncRequest
                val cacheEntry = arg as Map.Entry<*, *>
                // True as soon as any tag of the cached entry matches the request's cache key; an
                // entry with no tags gives false.
                return (cacheEntry.value as CacheEntry).tags.any { it.matches(request.cacheKey) }
            }
            12 -> {
                val values = target as ArrayList<*>
                val entry = arg as Map.Entry<*, *>
                // Membership uses equals on the entry's value, and the key is ignored.
                return values.contains(entry.value)
            }
            13 -> {
                val dao = target as ReadingListDaoImpl
                val database = dao.database
                // Gets or creates the default list: an existing one is returned as is, and only a
                // missing one is inserted.
                var list = dao.getDefaultList()
                if (list == null) {
                    list = ReadingList(
                        "Saved pages", "Default list for saved pages", System.currentTimeMillis(),
                        System.currentTimeMillis(), 0L, true
                    )
                    list.id = (performBlocking(database, false, true, CapturingFunction(dao, 9, list)) as Number).toLong()
                    // An id of -1 is treated as a failed insert, and the default list is read back
                    // instead; if that read also finds none, the call throws.
                    if (list.id == -1L) {
                        list = performBlocking(database, true, false, QueryCallback(8)) as ReadingList?
                            ?: throw IllegalStateException("Failed to create or retrieve default list.")
                    }
                }
                return list
            }
            14 -> {
                (target as Observer<Any?>).onChanged(arg)
                return Unit
            }
            15 -> {
                // Kinds 15 and 16 do the same save for two worker types; the application context
                // must be OSRSWikiApp or the cast throws.
                val worker = target as CacheCleanupWorker
                val request = arg as PageSyncRequest
                (worker.applicationContext as OSRSWikiApp).pageRepository.savePage(request.url, request.title)
                return Unit
            }
            16 -> {
                val worker = target as SavedPageSyncWorker
                val request = arg as PageSyncRequest
                (worker.applicationContext as OSRSWikiApp).pageRepository.savePage(request.url, request.title)
                return Unit
            }
            17 -> {
                val fragment = target as RecentSearchesFragment
                val recentSearch = arg as RecentSearch
                val searchFragment = fragment.searchFragment
                // With no search fragment attached, the tap does nothing.
                if (searchFragment != null) {
                    val query = recentSearch.query
                    searchFragment.searchEditText.setText(query)
                    // Places the cursor at the end of the text, so "rune" gives selection 4 before
                    // the search is submitted.
                    searchFragment.searchEditText.setSelection(query.length)
                    searchFragment.submitSearch()
                }
                return Unit
            }
            18 -> {
                val fragment = target as SearchResultsFragment
                val loadStates = arg as CombinedLoadStates
                val refresh = loadStates.refresh
                val value = fragment.viewModel.currentQuery.value
                // Null when there is no current query, so the blank checks below treat it like an
                // empty query.
                val query = value?.trim()
                val isError = refresh is LoadState.Error
                // The error view is hidden for every state but Error, including Loading, which
                // leaves the other views as they were.
                fragment.binding.errorTextView.visibility = if (isError) View.VISIBLE else View.GONE
                if (refresh is LoadState.NotLoading) {
                    val hasResults = fragment.onlineSearchAdapter.itemCount > 0
                    // The empty message only shows once there is a query or a search was made.
                    val showEmptyMessage = !((query == null || query.isBlank()) && !fragment.viewModel.searchState.hasSearched)
                    // With a blank query and no prior search, both the list and the empty message
                    // are hidden; with query "abc" and no results, only the empty message shows,
                    // using the query-specific string.
                    fragment.binding.resultsRecyclerView.visibility = if (hasResults) View.VISIBLE else View.GONE
                    fragment.binding.emptyTextView.visibility =
                        if (!hasResults && showEmptyMessage) View.VISIBLE else View.GONE
                    if (hasResults) {
                        fragment.onResultsAvailable()
                    }
                    if (!hasResults && showEmptyMessage) {
                        fragment.binding.emptyTextView.text =
                            if (query != null && !query.isBlank()) fragment.getString(2131952018, query)
                            else fragment.getString(2131952017)
                    }
                    // The header is updated only after a finished load, not while loading or on
                    // error.
                    fragment.updateHeader(query)
                } else if (refresh is LoadState.Error) {
                    val error = refresh.error
                    Log.e("SearchResults", "Search failed", error)
                    // Network failures (IOException) get a different message from every other
                    // error, and the error is also logged.
                    val message = if (error is IOException) {
                        fragment.getString(2131952008)
                    } else {
                        fragment.getString(2131952007)
                    }
                    fragment.binding.errorTextView.text = message
                }
                return Unit
            }
            // Reached through the secondary constructor; unlocking with a null owner throws if the
            // mutex is not locked.
            19 -> {
                (target as Mutex).unlock(null)
                return Unit
            }
            20 -> {
                val serializer = target as PolymorphicSerializer<*>
                val builder = arg as ClassSerialDescriptorBuilder
                // Builds two elements, "type" as a string and "value" as a contextual descriptor
                // named after the base class, so a base class Foo gives
                // "kotlinx.serialization.Polymorphic<Foo>".
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                return Unit
            }
            21 -> {
                val descriptor = target as SerialDescriptor
                val index = arg as Int
                // For element 0 named "id" with an Int descriptor, this yields "id: kotlin.Int".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            22 -> {
                val serializer = target as TripleSerializer<*, *, *>
                val builder = arg as ClassSerialDescriptorBuilder
                // The order of the element calls fixes their indices at 0, 1 and 2, which encoding
                // and decoding rely on.
                builder.element("first", serializer.aSerializer.descriptor)
                builder.element("second", serializer.bSerializer.descriptor)
                builder.element("third", serializer.cSerializer.descriptor)
                return Unit
            }
            23 -> {
                val fragment = target as MoreFragment
                val action = arg as MoreAction
                // Logs every click before the action is handled.
                DebugLog.log("MoreFragment: More item clicked: $action")
                when (action) {
                    MoreAction.APPEARANCE ->
                        fragment.startActivity(AppearanceSettingsActivity.newIntent(fragment.requireContext(), false))
                    MoreAction.DOWNLOADS ->
                        fragment.startActivity(Intent(fragment.requireContext(), OfflineSettingsActivity::class.java))
                    MoreAction.DONATE ->
                        fragment.startActivity(Intent(fragment.requireContext(), DonateActivity::class.java))
                    MoreAction.ABOUT ->
                        fragment.startActivity(Intent(fragment.requireContext(), AboutActivity::class.java))
                    MoreAction.FEEDBACK ->
                        fragment.startActivity(Intent(fragment.requireContext(), FeedbackActivity::class.java))
                }
                return Unit
            }
            24 -> {
                val selector = target as RealmSelector
                val realm = arg as osrsRealmRecord
                // The selector closes first, and re-picking the realm that is already selected
                // only closes it without firing a selection.
                selector.close(true)
                if (realm.id != selector.selectedRealmId) {
                    selector.onRealmSelected(realm)
                }
                return Unit
            }
            25 -> {
                val activity = target as BaseActivity
                val error = arg as String
                // Shows the message as a short toast on the activity.
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
                return Unit
            }
            26 -> {
                val fragment = target as Fragment
                val error = arg as String
                // requireContext throws if the fragment is not attached when the error arrives.
                Toast.makeText(fragment.requireContext(), error, Toast.LENGTH_SHORT).show()
                return Unit
            }
            27 -> {
                val manager = target as RoomConnectionManager
                // Stores the given database on the connection manager for its later use.
                manager.supportDatabase = arg as SupportSQLiteDatabase
                return Unit
            }
            28 -> {
                val database = target as RoomDatabase
                // Returns the open helper that the database builds from the given configuration.
                return database.createOpenHelper(arg as DatabaseConfiguration)
            }
            else -> {
                // A target that is not a no-argument function throws a ClassCastException here.
                return (target as () -> Any?)()
            }
        }
    }
}
