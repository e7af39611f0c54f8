/*
 * Connects a page fragment's web view to its host's section drawer and page scroller. On
 * construction it finds the host chrome and takes the scroller, list and drawer views from its
 * binding. It then attaches a sections adapter and click listener to the list and registers itself
 * for web view scroll events. Each scroll moves the scroller's top margin in step with the web
 * view's scroll position. setSections refills the list and shows the scroller only when there is
 * more than one section.
 */
package app.page2

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.drawerlayout.widget.DrawerLayout
import app.core.AppContextProvider
import app.scroll.ScrollListener
import com.veltelix.osrswiki.page.PageFragment
import com.veltelix.osrswiki.view.PageScrollerView
import com.veltelix.osrswiki.views.ObservableWebView

internal class ArticleChromeController(fragment: PageFragment) : ScrollListener {

    // The nearest parent fragment, or else the activity, that hosts the article chrome
    @JvmField
    val chrome: ArticleChrome = generateSequence(fragment.parentFragment) { it.parentFragment }
        .filterIsInstance<ArticleChrome>()
        .firstOrNull() ?: fragment.requireActivity() as? ArticleChrome
        ?: error("${fragment.requireActivity()} must host article chrome")

    @JvmField
    val webView: ObservableWebView
    val pageScroller: PageScrollerView
    val drawerLayout: DrawerLayout
    val sectionsAdapter: SectionsAdapter
    @JvmField
    val ready: Boolean

    init {
        val binding = chrome.articleBinding()
        webView = fragment.binding!!.pageWebView as ObservableWebView
        pageScroller = binding.pageScrollerView as PageScrollerView
        val listView = binding.sectionsListView as ListView
        drawerLayout = binding.pageDrawerLayout as DrawerLayout
        sectionsAdapter = SectionsAdapter(fragment.requireContext())
        listView.adapter = sectionsAdapter
        listView.setOnItemClickListener(SectionClickListener(this))
        webView.scrollListeners.add(this)
        pageScroller.setCallback(ScrollerCallback(this))
        // Set last, so the early-return checks in the methods below apply until all wiring in init
        // is complete.
        ready = true
    }

    /**
     * Maps the scroll position to a margin. With contentHeight 1000 at density 2, the page is 2000
     * px. An 800 px web view gives bottom 1200, and a 1000 px drawer with a 100 px scroller gives
     * maxMargin 900. A scrollY of 600 then yields 600/1200*900 = 450.
     */
    override fun onContentScrolled(i: Int) {
        if (!ready) {
            return
        }
        val webView = this.webView
        val contentHeight = webView.contentHeight.toFloat()
        val displayMetrics = AppContextProvider.appContext().resources.displayMetrics
        val location = contentHeight * displayMetrics.density
        val zero = 0.0f
        // A page with no content height yet gives nothing to map the scroll position against.
        if (location == zero) {
            return
        }
        var bottom = location - webView.height
        if (bottom < zero) {
            bottom = zero
        }
        var maxMargin = drawerLayout.height - pageScroller.height
        if (maxMargin < 0) {
            maxMargin = 0
        }
        // Place the scroller proportionally to the web view's scroll position
        val scrollY = (webView.scrollY / bottom) * maxMargin
        val i2 = scrollY.toInt()
        val marginLayoutParams = pageScroller.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = i2.coerceIn(0, maxMargin)
        pageScroller.layoutParams = marginLayoutParams
    }

    fun setSections(sections: List<*>) {
        if (!ready) {
            return
        }
        val sectionsAdapter = this.sectionsAdapter
        sectionsAdapter.sections = sections
        sectionsAdapter.notifyDataSetChanged()
        pageScroller.visibility = if (sections.size > 1) View.VISIBLE else View.GONE
    }

    companion object
}
