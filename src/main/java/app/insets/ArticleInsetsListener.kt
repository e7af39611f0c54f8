/*
 * Fits a view to window insets. It reads the display-cutout, navigation-bar and system-bar insets
 * and merges each bar set with the cutout through WindowInsetsUtils.combine. It then moves the
 * view up by the merged bottom inset and sets its side margins from the merged left and right
 * insets. The integer chosen at construction picks the branch, and so which LayoutParams type the
 * view must carry. The companion holds shared instances for variants 0 to 4, and all of these take
 * the fallback branch.
 */
package app.insets

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.logging.AppLogger
import app.prewarm.ArticlePrewarmDecision
import app.prewarm.PrewarmPolicy
import app.prewarm.PrewarmSuppression
import app.ui.UiCallback
import app.view.WindowInsetsUtils

/**
 * Window-insets listener whose behaviour is chosen by [variant]; it also
 * supplies the article prewarm decision.
 */
class ArticleInsetsListener : OnApplyWindowInsetsListener, PrewarmPolicy, UiCallback {

    companion object {

        /**
         * Adds a fixed "ArticlePrewarmTiming: " prefix so the timing lines can be picked out of
         * the AppLogger output.
         */
        fun logPrewarmTiming(message: String) {
            AppLogger.log("ArticlePrewarmTiming: $message")
        }

        /**
         * Each shared instance is built once with the companion and can be reused for any number
         * of views.
         */
        val defaultInsets = ArticleInsetsListener(0)

        val readingInsets = ArticleInsetsListener(1)

        val toolbarInsets = ArticleInsetsListener(2)

        val contentInsets = ArticleInsetsListener(3)

        val bottomInsets = ArticleInsetsListener(4)
    }

    /**
     * Fixed at construction and read on every insets pass; it is not changed afterwards.
     */
    private val variant: Int

    constructor(variant: Int) {
        this.variant = variant
    }

    /**
     * Always returns maxConcurrent 2 with no suppression, whatever this listener's own variant is.
     */
    override fun decide(): ArticlePrewarmDecision =
        ArticlePrewarmDecision(PrewarmSuppression.NONE, 2)

    /**
     * Returns the insets it was given without consuming them, so listeners further down still see
     * the full insets.
     */
    override fun onApplyWindowInsets(view: View, rawInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (variant) {
            7 -> {
                // Lifts the view above the navigation bar and keeps it clear of
                // cutouts and system bars at the sides.
                val insets = rawInsets
                val cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
                val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val effectiveNav = WindowInsetsUtils.combine(navigationInsets, cutoutInsets)
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val systemHorizontal = WindowInsetsUtils.combine(systemBarsInsets, cutoutInsets)

                // The shift is negative because the view moves up. If the merged bottom inset is
                // 48 px, translationY becomes -48f and the view sits 48 px higher, while its
                // laid-out position stays the same.
                view.translationY = -effectiveNav.bottom.toFloat()

                // The view's parent must supply CoordinatorLayout params; with any other params
                // type this cast throws ClassCastException.
                val lp = view.layoutParams as CoordinatorLayout.LayoutParams
                lp.leftMargin = systemHorizontal.left
                lp.rightMargin = systemHorizontal.right
                // The params are assigned back because setLayoutParams requests a new layout,
                // which is what applies the new margins.
                view.layoutParams = lp
                return insets
            }
        }

        when (variant) {
            10 -> {
                // Only lifts the view above the navigation bar.
                val insets = rawInsets
                val cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
                val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

                view.translationY = -WindowInsetsUtils.combine(navigationInsets, cutoutInsets).bottom.toFloat()
                return insets
            }
            15 -> {
                val insets = rawInsets
                val cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
                val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val effectiveNav = WindowInsetsUtils.combine(navigationInsets, cutoutInsets)
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val systemHorizontal = WindowInsetsUtils.combine(systemBarsInsets, cutoutInsets)

                view.translationY = -effectiveNav.bottom.toFloat()

                // Here the view must carry ConstraintLayout params, or the cast throws
                // ClassCastException.
                val lp = view.layoutParams as ConstraintLayout.LayoutParams
                lp.leftMargin = systemHorizontal.left
                lp.rightMargin = systemHorizontal.right
                view.layoutParams = lp
                return insets
            }
            else -> {
                // Any variant other than 7, 10 or 15 lands here, including 0 to 4. It repeats the
                // ConstraintLayout handling of variant 15.
                val insets = rawInsets
                val cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
                val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val effectiveNav = WindowInsetsUtils.combine(navigationInsets, cutoutInsets)
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val systemHorizontal = WindowInsetsUtils.combine(systemBarsInsets, cutoutInsets)

                view.translationY = -effectiveNav.bottom.toFloat()

                val lp = view.layoutParams as ConstraintLayout.LayoutParams
                lp.leftMargin = systemHorizontal.left
                lp.rightMargin = systemHorizontal.right
                view.layoutParams = lp
                return insets
            }
        }
    }
}
