/*
 * Places four children by hand when twoPane is set and both measure specs are exact: a map pane
 * beside a small overlay at the top right, with a search dock and an anchor stacked along the
 * bottom. In every other case it behaves as a plain LinearLayout. onMeasure records in
 * measuredTwoPane which mode it used, and onLayout places the children by hand only when that
 * measure pass did.
 */
package pelsario

import android.content.Context
import android.widget.LinearLayout

import kotlin.math.roundToInt

class TwoPaneLayout(context: Context) : LinearLayout(context) {

    var twoPane: Boolean = false

    // Whether the last measure pass used the two-pane sizes.
    private var measuredTwoPane: Boolean = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!twoPane || childCount != PANE_COUNT || getChildAt(MAP_INDEX).visibility != VISIBLE || getChildAt(OVERLAY_INDEX).visibility != VISIBLE ||
            MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY || MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            measuredTwoPane = false
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val totalWidth = MeasureSpec.getSize(widthMeasureSpec)
        val totalHeight = MeasureSpec.getSize(heightMeasureSpec)
        val map = getChildAt(MAP_INDEX)
        val overlay = getChildAt(OVERLAY_INDEX)
        val searchDock = getChildAt(SEARCH_DOCK_INDEX)
        val dockAnchor = getChildAt(DOCK_ANCHOR_INDEX)
        measureChildWithMargins(dockAnchor, widthMeasureSpec, 0, heightMeasureSpec, 0)
        val searchDockParams = searchDock.layoutParams as MarginLayoutParams
        // The dock takes the full width and its declared height; a negative height such as
        // MATCH_PARENT or WRAP_CONTENT is floored to 0.
        searchDock.measure(
            MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(searchDockParams.height.coerceAtLeast(0), MeasureSpec.EXACTLY)
        )
        val listHeight = (totalHeight - dockAnchor.measuredHeight - searchDock.measuredHeight)
            .coerceAtLeast(0)
        val mapParams = map.layoutParams as MarginLayoutParams
        val density = resources.displayMetrics.density
        // Smallest width left to the overlay, also the cap on its height
        val minPaneSize = (MIN_PANE_DP * density).roundToInt()
        val minimumMapWidth = mapParams.leftMargin + minPaneSize + mapParams.rightMargin
        val requestedMapWidth = (totalWidth * MAP_FRACTION).roundToInt()
        // Worked example at density 2 with zero map margins: minPaneSize is 96. A 1000px width
        // gives the map 600px (coerced into 96..904) and the overlay 400px. A 150px width is below
        // 192, so each side gets 75px.
        val mapOuterWidth = if (totalWidth >= minimumMapWidth + minPaneSize) {
            requestedMapWidth.coerceIn(minimumMapWidth, totalWidth - minPaneSize)
        } else {
            totalWidth / 2
        }
        val mapWidth = mapOuterWidth - mapParams.leftMargin - mapParams.rightMargin
        val mapHeight = listHeight - mapParams.topMargin - mapParams.bottomMargin

        map.measure(
            MeasureSpec.makeMeasureSpec(mapWidth.coerceAtLeast(0), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(mapHeight.coerceAtLeast(0), MeasureSpec.EXACTLY)
        )
        overlay.measure(
            MeasureSpec.makeMeasureSpec((totalWidth - mapOuterWidth).coerceAtLeast(0), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(listHeight.coerceAtMost(minPaneSize), MeasureSpec.EXACTLY)
        )
        measuredTwoPane = true
        setMeasuredDimension(totalWidth, totalHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // measuredTwoPane stops hand placement after a measure pass that fell back, because the
        // spec modes that decided it are not available here.
        if (!measuredTwoPane || !twoPane || childCount != PANE_COUNT || getChildAt(MAP_INDEX).visibility != VISIBLE || getChildAt(OVERLAY_INDEX).visibility != VISIBLE) {
            super.onLayout(changed, left, top, right, bottom)
            return
        }

        val width = right - left
        val totalHeight = bottom - top
        val map = getChildAt(MAP_INDEX)
        val overlay = getChildAt(OVERLAY_INDEX)
        val searchDock = getChildAt(SEARCH_DOCK_INDEX)
        val dockAnchor = getChildAt(DOCK_ANCHOR_INDEX)
        val overlayWidth = overlay.measuredWidth
        val dockTop = (totalHeight - dockAnchor.measuredHeight).coerceAtLeast(0)
        val searchDockTop = (dockTop - searchDock.measuredHeight).coerceAtLeast(0)
        val mapMargin = map.layoutParams as MarginLayoutParams

        // The map's right edge comes from the overlay's measured width. It agrees with the map's
        // own measured width when the laid-out width equals the measured total.
        map.layout(
            mapMargin.leftMargin,
            mapMargin.topMargin,
            width - overlayWidth - mapMargin.rightMargin,
            searchDockTop - mapMargin.bottomMargin
        )
        overlay.layout(width - overlayWidth, 0, width, overlay.measuredHeight)
        // The dock sits directly above the anchor, and the anchor fills the bottom strip across
        // the full width without regard to its margins.
        searchDock.layout(0, searchDockTop, width, dockTop)
        dockAnchor.layout(0, dockTop, width, totalHeight)
    }

    /**
     * Child order is fixed: map, overlay, search dock, dock anchor.
     */
    private companion object {
        const val MAP_INDEX = 0
        const val OVERLAY_INDEX = 1
        const val SEARCH_DOCK_INDEX = 2
        const val DOCK_ANCHOR_INDEX = 3
        const val PANE_COUNT = 4
        const val MAP_FRACTION = 0.60f
        const val MIN_PANE_DP = 48
    }
}
