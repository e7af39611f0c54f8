/*
 * Runs an in-page find bar for a WebView inside an ActionMode. onCreateActionMode inflates the
 * bar, wires the query listener and the previous and next buttons, registers itself as the
 * WebView's find listener and focuses the input once the bar is attached. onFindResultReceived
 * then updates the count text and the button state. onDestroyActionMode hides the keyboard, drops
 * the view references, clears the matches, unregisters the listener and calls closer.close().
 * actionMode is shared with DispatchTask kind 0, which focuses the input only while the same mode
 * is current.
 */
package app.page2

import android.content.Context
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.common.PageViewModel
import com.veltelix.osrswiki.R

class FindActionModeCallback(
    val context: Context,
    @JvmField val webView: WebView,
    val closer: ActionModeCloser
) : ActionMode.Callback, WebView.FindListener {
    /**
     * Set in onCreateActionMode and cleared in onDestroyActionMode.
     */
    var actionMode: ActionMode? = null
    var countView: TextView? = null
    var queryInput: EditText? = null
    var nextButton: View? = null
    var previousButton: View? = null

    /**
     * Disabled buttons are dimmed to 0.38 alpha and also made non-clickable and non-focusable;
     * null buttons are skipped, so this is harmless before create or after destroy.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        val controls = arrayOf(nextButton, previousButton).filterNotNull()
        for (view in controls) {
            view.isEnabled = enabled
            view.isClickable = enabled
            view.isFocusable = enabled
            view.alpha = if (enabled) 1.0f else 0.38f
        }
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onFindResultReceived(matchNumber: Int, totalMatches: Int, isFinished: Boolean) {
        // Intermediate results are ignored; only the final report updates the bar.
        if (!isFinished) return
        if (totalMatches > 0) {
            // matchNumber is zero-based, so matchNumber 0 with totalMatches 5 passes 1 and 5 to
            // find_bar_count.
            countView?.text = context.getString(
                R.string.find_bar_count,
                matchNumber + 1,
                totalMatches
            )
            setButtonsEnabled(true)
        } else {
            // With no matches the count reads "0/0" and navigation is disabled.
            countView?.text = "0/0"
            setButtonsEnabled(false)
        }
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        val view = LayoutInflater.from(context).inflate(R.layout.find_bar_layout, null)
        mode.customView = view
        actionMode = mode

        val searchView = view.findViewById<SearchView>(R.id.find_bar_search)
        countView = view.findViewById(R.id.find_bar_count)
        nextButton = view.findViewById(R.id.find_bar_next)
        previousButton = view.findViewById(R.id.find_bar_previous)

        // The buttons stay disabled until a finished search reports matches.
        setButtonsEnabled(false)

        val searchPlate: View? = searchView.findViewById(R.id.search_plate)
        if (searchPlate != null) {
            // Gives the search plate a transparent background.
            searchPlate.setBackgroundColor(0)
        }

        searchView.setOnQueryTextListener(PageViewModel(21, this))

        val input = searchView.findViewById<EditText>(R.id.search_src_text)
        queryInput = input

        // If the bar is already attached, focusing is posted to the input's queue; otherwise the
        // attach listener handles it later.
        if (view.isAttachedToWindow) {
            input.post(DispatchTask(this, mode, input, view, 0))
        } else {
            view.addOnAttachStateChangeListener(FindBarAttachListener(view, input, this, mode, view))
        }

        // The navigation listener gets selector 1 for previous and 0 for next.
        previousButton?.setOnClickListener(FindNavigationClickListener(this, 1))
        nextButton?.setOnClickListener(FindNavigationClickListener(this, 0))
        webView.setFindListener(this)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // With actionMode null, a kind 0 DispatchTask that is still queued skips focusing.
        actionMode = null
        nextButton = null
        previousButton = null

        // Hiding the keyboard needs the input's window token, so it runs before queryInput is
        // cleared.
        queryInput?.let { input ->
            ViewCompat.getWindowInsetsController(input)?.hide(WindowInsetsCompat.Type.ime())
            val inputMethodManager = context.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(input.windowToken, 0)
        }
        queryInput?.clearFocus()
        queryInput = null

        webView.clearMatches()
        // Unregistering stops late find results from updating the ended bar; closer.close() runs
        // last.
        webView.setFindListener(null)
        closer.close()
    }
}
