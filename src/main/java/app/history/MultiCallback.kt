/*
 * Implements several callback interfaces in one class and casts target to the object each call
 * works on: a StringBuilder for node text, a fragment or activity for voice results, a
 * PrewarmCache for prewarm decisions, a Context for database helpers, and several view owners for
 * window insets. Only onActivityResult and onApplyWindowInsets read kind to choose a branch. The
 * class holds nothing but those two values, so a kind that does not match its target fails with a
 * ClassCastException at the first cast. The insets branches change layout params or padding, then
 * return the insets they received unchanged.
 */
package app.history

import app.view.ContentInfoBuilder
import app.view.WindowInsetsCompat
import app.insets.InsetsConfig
import app.insets.InsetsMode
import app.page2.PageDrawerFragment
import app.page2.PrewarmCache
import app.readinglist.search.SearchFragment2
import app.ixlatro.CameraController
import com.veltelix.osrswiki.MainActivity
import com.veltelix.osrswiki.R
import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.max

/**
 * kind is read only by onActivityResult and onApplyWindowInsets; every other method casts target
 * directly, whatever kind holds.
 */
class MultiCallback(val kind: Int, val target: Any) :
    app.result.RefreshListener, app.html.select.NodeAppender, db.sqlite.SupportOpenHelperFactory, app.prewarm.PrewarmPolicy,
    app.view.InsetsListener {
    /**
     * Appends the text of text, bold and italic nodes to the StringBuilder in target and adds
     * nothing for any other node type; depth is ignored, so the output is the plain concatenation
     * of these nodes in the order the calls arrive.
     */
    override fun appendNodeText(node: app.html.nodes.ParsedNode, depth: Int) {
        val out = this.target as StringBuilder
        if (node is app.html.nodes.TextNode) {
            out.append(node.text())
        } else if (node is app.html.nodes.BoldNode) {
            out.append(node.text())
        } else if (node is app.html.nodes.ItalicNode) {
            out.append(node.text())
        }
    }

    /**
     * Passes the result code and data unchanged to a voice recognition manager: kind 0 reads it
     * from a HistoryFragment, kind 6 from a SearchFragment2, and any other kind from a
     * SavedPagesSearchActivity.
     */
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                val r = this.target as HistoryFragment
                val res = result as app.result.ActivityResult
                r.voiceRecognitionManager.handleResult(res.resultCode, res.data)
            }
            6 -> {
                val r = this.target as SearchFragment2
                val res = result as app.result.ActivityResult
                r.voiceRecognitionManager.handleResult(res.resultCode, res.data)
            }
            else -> {
                val r = this.target as SavedPagesSearchActivity
                val res = result as app.result.ActivityResult
                r.voiceRecognitionManager.handleResult(res.resultCode, res.data)
            }
        }
    }

    /**
     * Delegates straight to the policy held by the PrewarmCache target, so that policy alone
     * decides.
     */
    override fun decide(): app.prewarm.ArticlePrewarmDecision {
        val r = this.target as PrewarmCache
        return r.policy.decide()
    }

    /**
     * Rejects a null or empty database name before any helper is built; the two true flags passed
     * to FrameworkSupportHelper are fixed here and do not come from the configuration.
     */
    override fun create(configuration: db.sqlite.DatabaseConfig): db.sqlite.SupportHelper {
        val c = this.target as Context
        val name = configuration.databaseName
        if (name == null || name.isEmpty()) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return db.sqlite.FrameworkSupportHelper(c, name, configuration.callback, true, true)
    }

    /**
     * Each kind lays out a different view from the same insets, and every branch returns the
     * insets it was given untouched.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            5 -> {
                val r = this.target as PageDrawerFragment
                // Left and right padding come from mask 519 merged with mask 128, bottom padding
                // from mask 2 merged with mask 128 plus the nav_bar_spacing_large dimension, and
                // top padding stays zero. For example, a merged bottom of 48 px and a 16 px
                // dimension give 64 px bottom padding.
                val windowInsets = insets.getInsets(128)
                val systemBarsAndCutout = insets.getInsets(519)
                val safeInsets = app.insets.WindowInsetsUtils.mergeInsets(systemBarsAndCutout, windowInsets)
                val basicInsets = insets.getInsets(2)
                val sheetInsets = app.insets.WindowInsetsUtils.mergeInsets(basicInsets, windowInsets)
                val minBottom = r.resources.getDimensionPixelSize(R.dimen.nav_bar_spacing_large)
                view.setPadding(safeInsets.left, 0, safeInsets.right, sheetInsets.bottom + minBottom)
                return insets
            }
            9 -> {
                val r = this.target as CameraController
                val compat = insets
                // The insets are stored on the controller first because the margin code later in
                // this branch reads them back from these fields.
                r.systemInsets = compat.getInsets(519)
                r.cutoutInsets = compat.getInsets(128)
                r.tappableInsets = compat.getInsets(16)
                r.imeBottom = compat.getInsets(8).bottom
                r.imeVisible = compat.isVisible(8)
                // isLandscape turns true only when mask 8 is reported visible and the root view is
                // wider than it is tall; a 2000x1000 root with mask 8 hidden still gives false.
                val nextLandscape = r.imeVisible && r.rootView.width > r.rootView.height
                // The restyling below runs only when the flag flips, so repeated insets passes in
                // the same state skip it and redo only the margins further down.
                if (r.isLandscape != nextLandscape) {
                    r.isLandscape = nextLandscape
                    val activityWindow = r.requireActivity().window
                    val wrapper = app.pages.PageViewModel(r.rootView)
                    // Chooses a controller class by SDK level (35 and up, 30 to 34, 26 to 29,
                    // below 26); each is built from the activity window and the wrapped root view.
                    val controller = if (Build.VERSION.SDK_INT >= 35) {
                        app.view.PageContentSource(activityWindow, wrapper)
                    } else if (Build.VERSION.SDK_INT >= 30) {
                        app.view.InsetsControllerApi30(activityWindow, wrapper)
                    } else if (Build.VERSION.SDK_INT >= 26) {
                        app.view.InsetsControllerApi26(activityWindow, wrapper)
                    } else {
                        app.view.InsetsControllerBase(activityWindow, wrapper)
                    }
                    // With the flag on, the status text is cut to one line with auto-size capped
                    // at 11 sp, and the floor text loses its padding with auto-size capped at 17
                    // sp. With it off, mask 1 is shown again, auto-size is cleared, and fixed 11
                    // sp and 17 sp sizes with padding are set.
                    if (nextLandscape) {
                        // Type mask 1: status bars
                        controller.hide(1)
                        r.statusText.setMaxLines(1)
                        r.statusText.setIncludeFontPadding(false)
                        r.statusText.setGravity(Gravity.CENTER_VERTICAL)
                        r.statusText.setPadding(r.dp(12), 0, r.dp(12), 0)
                        // Below SDK 27, auto-size is applied only if the view implements
                        // AutoSizeable, using a 6 to 11 sp range in 1 sp steps; otherwise the text
                        // keeps its current size.
                        if (Build.VERSION.SDK_INT >= 27) {
                            app.text.TextAutoSizeApi27.applyUniform(r.statusText, 11)
                        } else if (r.statusText is app.widget.AutoSizeable) {
                            (r.statusText as app.widget.AutoSizeable).setAutoSizeTextTypeUniformWithConfiguration(6, 11, 1, TypedValue.COMPLEX_UNIT_SP)
                        }
                        r.floorRow.setPadding(0, 0, 0, 0)
                        r.floorCurrentText.setIncludeFontPadding(false)
                        r.floorCurrentText.setGravity(Gravity.CENTER)
                        r.floorCurrentText.setPadding(0, 0, 0, 0)
                        if (Build.VERSION.SDK_INT >= 27) {
                            app.text.TextAutoSizeApi27.applyUniform(r.floorCurrentText, 17)
                        } else if (r.floorCurrentText is app.widget.AutoSizeable) {
                            (r.floorCurrentText as app.widget.AutoSizeable).setAutoSizeTextTypeUniformWithConfiguration(6, 17, 1, TypedValue.COMPLEX_UNIT_SP)
                        }
                    } else {
                        controller.show(1)
                        if (Build.VERSION.SDK_INT >= 27) {
                            app.text.TextAutoSizeApi27.clear(r.statusText)
                        } else if (r.statusText is app.widget.AutoSizeable) {
                            (r.statusText as app.widget.AutoSizeable).setAutoSizeTextTypeWithDefaults(0)
                        }
                        // The fixed size is set only after auto-size has been cleared, so the view
                        // ends at 11 sp.
                        r.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                        r.statusText.setMaxLines(2)
                        r.statusText.setIncludeFontPadding(true)
                        r.statusText.setGravity(Gravity.NO_GRAVITY)
                        r.statusText.setPadding(r.dp(12), r.dp(8), r.dp(12), r.dp(8))
                        r.floorRow.setPadding(0, 0, 0, 0)
                        if (Build.VERSION.SDK_INT >= 27) {
                            app.text.TextAutoSizeApi27.clear(r.floorCurrentText)
                        } else if (r.floorCurrentText is app.widget.AutoSizeable) {
                            (r.floorCurrentText as app.widget.AutoSizeable).setAutoSizeTextTypeWithDefaults(0)
                        }
                        r.floorCurrentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                        r.floorCurrentText.setIncludeFontPadding(true)
                        r.floorCurrentText.setGravity(Gravity.CENTER)
                        r.floorCurrentText.setPadding(0, r.dp(4), 0, r.dp(4))
                    }
                    val statusLp = r.statusText.layoutParams as FrameLayout.LayoutParams
                    // In landscape the status text gets a fixed 16 dp height and no top margin;
                    // otherwise it gets a wrap-content height (-2) and a top margin of the top
                    // system inset plus 12 dp.
                    statusLp.height = if (nextLandscape) r.dp(16) else -2
                    statusLp.topMargin = if (nextLandscape) 0 else (r.systemInsets.top + r.dp(12))
                    r.statusText.layoutParams = statusLp
                    val floorLp = r.floorCurrentText.layoutParams as LinearLayout.LayoutParams
                    floorLp.height = if (nextLandscape) r.dp(16) else ViewGroup.LayoutParams.WRAP_CONTENT
                    r.floorCurrentText.layoutParams = floorLp
                    // The three updates are posted to run again on a later message, after the
                    // param changes above have been processed, on top of the direct calls at the
                    // end of this branch.
                    r.rootView.post {
                        r.updateTopLayout()
                        r.updateFloorLayout()
                        r.updateControlsLayout()
                    }
                }
                // These margins are recomputed on every pass, not only on a flip, so they follow
                // the latest stored insets.
                val progressLp = r.progress.layoutParams as FrameLayout.LayoutParams
                progressLp.topMargin = r.systemInsets.top
                r.progress.layoutParams = progressLp
                val statusLp = r.statusText.layoutParams as FrameLayout.LayoutParams
                // Repeats the status margin rule using the stored flag, so a changed top inset
                // still moves the text when the flag did not flip.
                statusLp.topMargin = if (r.isLandscape) 0 else (r.systemInsets.top + r.dp(12))
                r.statusText.layoutParams = statusLp
                val controlLp = r.floorControlCard.layoutParams as FrameLayout.LayoutParams
                // Uses the larger of the system and cutout top insets plus 16 dp; for example, a
                // system top of 60, a cutout top of 80 and 16 dp at 42 px give 122 px.
                controlLp.topMargin = max(r.systemInsets.top, r.cutoutInsets.top) + r.dp(16)
                // Uses the largest of the system left inset, the cutout left inset, and the
                // tappable left inset plus 1 dp, but never less than 32 dp.
                controlLp.leftMargin = max(
                    r.dp(32),
                    intArrayOf(r.systemInsets.left, r.cutoutInsets.left, r.tappableInsets.left + r.dp(1)).maxOrNull() ?: 0,
                )
                r.floorControlCard.layoutParams = controlLp
                val linksLp = r.linksButton.layoutParams as FrameLayout.LayoutParams
                // The links button is pinned top-start and uses the same left margin as the
                // control card.
                linksLp.gravity = Gravity.TOP or Gravity.START
                linksLp.leftMargin = max(
                    r.dp(32),
                    intArrayOf(r.systemInsets.left, r.cutoutInsets.left, r.tappableInsets.left + r.dp(1)).maxOrNull() ?: 0,
                )
                r.linksButton.layoutParams = linksLp
                r.updateTopLayout()
                r.updateFloorLayout()
                r.updateControlsLayout()
                return insets
            }
            10 -> {
                val r = this.target as MainActivity
                val compat = insets
                val displayCutout = compat.getInsets(128)
                val systemBarsAndCutout = compat.getInsets(519)
                // Stores masks 519 and 128 merged on the activity, then lifts the bottom
                // navigation view by the bottom of masks 2 and 128 merged.
                r.systemInsets = app.insets.WindowInsetsUtils.mergeInsets(systemBarsAndCutout, displayCutout)
                val basicInsets = compat.getInsets(2)
                val bottomInsets = app.insets.WindowInsetsUtils.mergeInsets(basicInsets, displayCutout)
                val bottomNavParams = view.layoutParams as ConstraintLayout.LayoutParams
                // A bottom value of zero or less becomes a margin of 0.
                val targetBottomMargin = if (bottomInsets.bottom > 0) bottomInsets.bottom else 0
                // Params are reassigned only when the margin actually changes, which avoids a
                // layout request on every pass.
                if (bottomNavParams.bottomMargin != targetBottomMargin) {
                    bottomNavParams.bottomMargin = targetBottomMargin
                    view.layoutParams = bottomNavParams
                }
                r.applyInsets()
                return insets
            }
            else -> {
                // Pads the view by the config's own padding plus insets: left and right take the
                // larger of masks 519 and 128, and top the larger of masks 1 and 128.
                val r = this.target as InsetsConfig
                val compat = insets
                val systemBarsAndCutout = compat.getInsets(519)
                val basicInsets = compat.getInsets(1)
                val safeInsets = compat.getInsets(2)
                val displayCutout = compat.getInsets(128)
                val imeInsets = compat.getInsets(8)
                val m = r.padding
                var left = m.left + max(systemBarsAndCutout.left, displayCutout.left)
                var top = m.top + max(basicInsets.top, displayCutout.top)
                var right = m.right + max(systemBarsAndCutout.right, displayCutout.right)
                // Bottom starts at the mask 128 bottom. Only when the bottom setting is enabled
                // does it rise to the mask 2 bottom, and in PADDING mode also to the mask 8
                // bottom. For example, with m.bottom 8, cutout 0, mask 2 bottom 48 and mask 8
                // bottom 300 in PADDING mode, the bottom padding is 308.
                var bottom = displayCutout.bottom
                if (r.bottom.enabled) {
                    bottom = if (r.bottom.type == InsetsMode.PADDING) {
                        max(max(safeInsets.bottom, bottom), imeInsets.bottom)
                    } else {
                        max(safeInsets.bottom, bottom)
                    }
                }
                view.setPadding(left, top, right, m.bottom + bottom)
                return insets
            }
        }
    }

    /**
     * Turns an input method content commit into a ContentInfo for the ContentReceiverView target.
     * Returns false if the permission request throws. Otherwise it returns true only when
     * ViewVisibilityRegistry.commit returns null.
     */
    fun onCommitContent(
        viewModel: app.pages.PageViewModel,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        val view = this.target as app.appcompat.ContentReceiverView
        val contentInfo = viewModel.wrapped as app.inputcontent.InputContentSource
        var opts = opts
        // Flag bit 1 requests read permission on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                // A failed request stops the method with false before any clip is built, so
                // nothing is committed.
                contentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val linkUri: Parcelable = contentInfo.getInputContentInfo() as Parcelable
            // The caller's Bundle is copied rather than changed, so adding the extra never alters
            // the caller's opts; a null opts gets a new Bundle.
            if (opts == null) {
                opts = Bundle()
            } else {
                opts = Bundle(opts)
            }
            // The input content info is attached only when permission was requested on this path.
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", linkUri)
        }
        // Wraps the content URI in a one-item ClipData with the source's description.
        val clip = android.content.ClipData(
            contentInfo.getDescription(),
            android.content.ClipData.Item(contentInfo.getContentUri()),
        )
        // SDK 31 and up builds through a PageViewModel constructor, while older levels fill a
        // legacy builder's fields; both mark the source as the input method.
        val source: ContentInfoBuilder = if (Build.VERSION.SDK_INT >= 31) {
            app.pages.PageViewModel(clip, android.view.ContentInfo.SOURCE_INPUT_METHOD)
        } else {
            app.view.ContentInfoBuilderLegacy().apply {
                this.clip = clip
                this.sourceType = android.view.ContentInfo.SOURCE_INPUT_METHOD
            }
        }
        // The link URI and extras are set the same way on either builder before build.
        source.setLinkUri(contentInfo.getLinkUri())
        source.setExtras(opts)
        val result = app.view.ViewVisibilityRegistry.commit(view, source.build())
        return if (result == null) true else false
    }
}
