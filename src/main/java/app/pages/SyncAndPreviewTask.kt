/*
 * Runs one of four suspend jobs, chosen by an integer variant fixed at construction. A single
 * untyped target is cast back to its real type when the block is invoked. Variant 0 shares an
 * atomic counter across tasks so that only the last flow to finish closes the common channel.
 * Variant 1 runs a sync worker's save and delete steps and maps the result to a work result.
 * Variant 3 lays out a themed card at device size, then scales it into a small preview bitmap.
 */
package app.pages

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ListenableWorker
import app.reader.settings.DispatcherHolder
import app.search.SearchPagingSource
import app.search.SearchQueryBuilder
import app.search.SearchResultParser
import app.util.WorkProgressData
import com.veltelix.osrswiki.R
import com.veltelix.osrswiki.savedpages.SavedPageSyncWorker
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Suspend block run in a [CoroutineScope]. The variant selects what it does:
 * 0 collects one of several flows into a shared channel, 1 runs the saved page sync,
 * 2 loads search results and 3 renders a theme preview bitmap.
 */
class SyncAndPreviewTask : suspend (CoroutineScope) -> Any? {
    /**
     * Fixed by the chosen constructor and read only by invoke, where 3 and any unknown value both
     * fall through to preview rendering.
     */
    private val variant: Int

    // Flow index (variant 0), skip flag (variant 2) or theme resource id (variant 3)
    private val intParam: Int
    /**
     * Holds the channel, sync worker, paging source or context; invoke casts it by variant, so a
     * mismatched pair fails with a ClassCastException.
     */
    private val target: Any
    /**
     * Set only by the flow constructor; collectIndexed dereferences it with !!.
     */
    private var flows: Array<out Flow<*>>? = null
    /**
     * Counter shared by all tasks collecting the same flow array, also set only by the flow
     * constructor.
     */
    private var remaining: AtomicInteger? = null

    /**
     * Leaves flows and remaining null, so variant 0 must use the flow constructor instead of this
     * one.
     */
    constructor(intParam: Int, target: Any, variant: Int) {
        this.variant = variant
        this.intParam = intParam
        this.target = target
    }

    /**
     * The worker becomes the target; intParam is unused by the sync path.
     */
    constructor(worker: SavedPageSyncWorker) {
        variant = 1
        intParam = 0
        target = worker
    }

    /**
     * Index selects which flow of the shared array this task collects; all tasks get the same
     * channel and counter.
     */
    constructor(flows: Array<out Flow<*>>, index: Int, remaining: AtomicInteger, channel: SendChannel<Any?>) {
        variant = 0
        intParam = index
        target = channel
        this.flows = flows
        this.remaining = remaining
    }

    /**
     * The block's scope argument is ignored; each branch returns its own result type through Any?.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
        0 -> collectIndexed()
        1 -> syncSavedPages(target as SavedPageSyncWorker)
        2 -> loadResults(target as SearchPagingSource)
        else -> generatePreview(target as Context)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectIndexed() {
        // Each value is sent with this task's index through the collector.
        val channel = target as SendChannel<Any?>
        try {
            flows!![intParam].collect(IndexedValueCollector(intParam, 0, channel))
        } finally {
            // The last flow to finish closes the shared channel
            if (remaining!!.decrementAndGet() == 0) {
                // A null cause closes the channel normally rather than as a failure. If the
                // counter starts at 3, the third task to finish brings it to 0 and closes the
                // channel.
                channel.close(null)
            }
        }
    }

    private suspend fun syncSavedPages(worker: SavedPageSyncWorker): ListenableWorker.Result {
        val tag = worker.logTag
        Log.e(tag, "!!! SavedPageSyncWorker: doWork() method CALLED !!!")
        Log.d(tag, "SavedPageSyncWorker started. (Phase 3: Enhanced with incremental sync and queue management)")
        // Declared outside try so the LinkageError handler can reset whatever pages were fetched;
        // it stays empty if the failure came earlier.
        var pagesToSave: List<*> = emptyList<Any?>()
        var overallSuccess = true
        try {
            worker.prepareSync()
            pagesToSave = worker.repository.getPagesToSave()
            val pagesToDelete: List<*> = worker.repository.getPagesToDelete()
            Log.i(tag, "Phase 3 Queue Status: " + pagesToSave.size + " pages to save, " + pagesToDelete.size + " pages to delete")

            // For example, 4 pages to save and 2 to delete give 6, which is stored on the worker
            // before the foreground progress update. A total of 0 skips both steps.
            val totalPages = pagesToSave.size.coerceAtLeast(0) + pagesToDelete.size.coerceAtLeast(0)
            totalPages.takeIf { it > 0 }?.let { WorkProgressData(it) }?.let { progress ->
                worker.totalPages = progress.total
                worker.updateForegroundProgress()
            }

            if (pagesToSave.isEmpty()) {
                Log.d(tag, "No pages found to save.")
            } else {
                Log.i(tag, "Found " + pagesToSave.size + " page(s) to save.")
                // A failed save only clears the flag, so deletion below still runs.
                if (!worker.savePages(pagesToSave)) {
                    overallSuccess = false
                }
            }

            if (pagesToDelete.isEmpty()) {
                Log.d(tag, "No pages found to delete.")
            } else {
                Log.i(tag, "Found " + pagesToDelete.size + " page(s) to delete offline data for.")
                if (!worker.deleteOfflineData(pagesToDelete)) {
                    overallSuccess = false
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation reaches the caller instead of being reported as a failure
            // result.
            throw e
        } catch (e: LinkageError) {
            Log.e(tag, "Fatal linkage error during SavedPageSyncWorker execution.", e)
            // Cleanup must still run even if the work is being cancelled
            withContext(NonCancellable) {
                // NonCancellable lets this suspend call finish even if the job is already
                // cancelled.
                worker.resetPageStates(pagesToSave)
            }
            overallSuccess = false
        } catch (e: Exception) {
            Log.e(tag, "Critical error during SavedPageSyncWorker execution.", e)
            overallSuccess = false
        }
        Log.d(tag, "SavedPageSyncWorker finished. Overall success: $overallSuccess")
        // Success only if neither step reported failure and no exception was caught.
        return if (overallSuccess) ListenableWorker.Result.success() else ListenableWorker.Result.failure()
    }

    private suspend fun loadResults(source: SearchPagingSource): List<*> {
        // Any nonzero flag skips the request and returns an empty list.
        if (intParam != 0) {
            return emptyList<Any?>()
        }
        // Any failure yields an empty result list
        return runCatching {
            // Requests up to 10 results for the built query and parses the raw response bytes.
            SearchResultParser.parse(source.api.search(SearchQueryBuilder.build(source.query), 10).bytes())
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList<Any?>())
    }

    private suspend fun generatePreview(context: Context): Bitmap {
        val themeResId = intParam
        try {
            Log.d("ThemePreviewRenderer", "\ud83d\udd27 SIMPLIFIED: Starting generateSinglePreview for theme=$themeResId")

            // The wrapper applies the given theme to every view inflated from it.
            val themedContext = ContextThemeWrapper(context, themeResId)
            val inflater = LayoutInflater.from(themedContext)
            val parentLayout = FrameLayout(themedContext)
            // Inflating with the parent but without attaching gives the root layout params from
            // the FrameLayout; it is attached explicitly on the next line.
            val layout = inflater.inflate(
                R.layout.view_profile_card_previewer_v23,
                parentLayout,
                false
            )
            parentLayout.addView(layout)

            Log.d("ThemePreviewRenderer", "\ud83d\udd27 SIMPLIFIED: Layout inflated successfully")

            // Fills the inflated views with placeholder content before measuring.
            DispatcherHolder.bindStubData(layout) { }

            Log.d("ThemePreviewRenderer", "\ud83d\udd27 SIMPLIFIED: Stub data setup completed")

            // Target dimensions of the preview (82dp x 120dp)
            val metrics = context.resources.displayMetrics
            val previewWidthDp = 82
            val previewHeightDp = 120
            Log.d("ThemePreviewRenderer", "Preview dimensions: ${previewWidthDp}dp x ${previewHeightDp}dp (fixed iOS dimensions)")
            // At density 2.75, 82dp becomes 225.5, which rounds to 226 px, and 120dp becomes 330
            // px.
            val targetWidthPx = (previewWidthDp * metrics.density).roundToInt()
            val targetHeightPx = (previewHeightDp * metrics.density).roundToInt()

            val (deviceWidthPx, deviceHeightPx) = DispatcherHolder.getDeviceBounds(context)
            Log.d(
                "ThemePreviewRenderer",
                "\ud83d\udd27 SIMPLIFIED: targetContainer=${targetWidthPx}\u00d7${targetHeightPx}, deviceBounds=${deviceWidthPx}\u00d7${deviceHeightPx}"
            )

            // Prevent artifacts from the RecyclerView during layout
            layout.findViewById<RecyclerView>(R.id.profile_card_reading_lists_recycler_view)?.let { recyclerView ->
                recyclerView.itemAnimator = null
                recyclerView.isNestedScrollingEnabled = false
                (recyclerView.layoutManager as? LinearLayoutManager)?.isItemPrefetchEnabled = false
            }

            // Lay out at device size
            val widthSpec = View.MeasureSpec.makeMeasureSpec(deviceWidthPx, View.MeasureSpec.EXACTLY)
            // EXACTLY forces the parent to the device size regardless of the content's own
            // preferred size.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(deviceHeightPx, View.MeasureSpec.EXACTLY)
            parentLayout.measure(widthSpec, heightSpec)
            parentLayout.layout(0, 0, deviceWidthPx, deviceHeightPx)

            Log.d("ThemePreviewRenderer", "\ud83d\udd27 SIMPLIFIED: Layout completed - measured=${parentLayout.measuredWidth}\u00d7${parentLayout.measuredHeight}")

            // Render layout to bitmap at device size first
            val deviceBitmap = Bitmap.createBitmap(deviceWidthPx, deviceHeightPx, Bitmap.Config.ARGB_8888)
            // Drawing requires the measure and layout calls above; without them the views have
            // zero size.
            parentLayout.draw(Canvas(deviceBitmap))

            Log.d("ThemePreviewRenderer", "\ud83d\udd27 SIMPLIFIED: Initial render completed - ${deviceBitmap.width}\u00d7${deviceBitmap.height}")

            // Scale once to the exact target size
            val finalBitmap = DispatcherHolder.scaleBitmap(deviceBitmap, targetWidthPx, targetHeightPx)
            // The device-size bitmap is recycled here, so scaleBitmap must return a separate
            // bitmap.
            deviceBitmap.recycle()

            // Tags the bitmap with the device density. Canvases and drawables at that density draw
            // it at its pixel size.
            finalBitmap.density = metrics.densityDpi

            Log.d("ThemePreviewRenderer", "\ud83d\udd27 SIMPLIFIED: Final preview generated - ${finalBitmap.width}\u00d7${finalBitmap.height}")
            return finalBitmap
        } catch (e: Exception) {
            // Return a fallback bitmap instead of rethrowing
            Log.e("ThemePreviewRenderer", "\ud83d\udd27 SIMPLIFIED: FAILED - Exception during preview generation", e)
            Log.e("ThemePreviewRenderer", "Exception details: ${e.javaClass.simpleName}: ${e.message}")
            e.printStackTrace()

            // Any exception during inflation, layout or drawing yields this bitmap, so callers
            // always get a non-null result.
            val fallbackBitmap = DispatcherHolder.createFallbackBitmap(context)
            Log.d("ThemePreviewRenderer", "\ud83d\udd27 SIMPLIFIED: Returning fallback bitmap ${fallbackBitmap.width}x${fallbackBitmap.height}")
            return fallbackBitmap
        }
    }
}
