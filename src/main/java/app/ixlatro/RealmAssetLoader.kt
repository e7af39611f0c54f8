/*
 * Builds the map of loaded assets for one realm switch and hands it to the camera controller. Each
 * asset in the source is either reused from the existing map or loaded through the controller's
 * repository. Loads run one after another within this single suspend call. The collected map is
 * applied only if the controller still shows the same request ids and the same map object;
 * otherwise the work is dropped.
 */
package app.ixlatro

import W3.C_2
import kotlinx.coroutines.CoroutineScope as y_2
import app.realmassets.RealmAssetSet
import app.realmcache.LoadedRealmAsset
import app.media.MultiStepCoroutine
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord
import d4.e_2
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import org.maplibre.android.maps.K

class RealmAssetLoader(
    private val source: RealmAssetSet,
    private val cameraController: CameraController,
    private val requestedRevisionId: Long,
    private val requestedSwitchId: Int,
    private val requestedMap: K,
    private val record: osrsRealmRecord,
    private val existing: Map<String, LoadedRealmAsset>,
) {
    suspend fun load(scope: y_2) {
        try {
            val assets = source.assets
            // The capacity is at least 16, so small sets still get a normal table size: 3 assets
            // give 16, while 40 assets give 40.
            val capacity = maxOf(assets.size, 16)
            // Insertion order follows the asset list. A repeated id overwrites the earlier value
            // but keeps its first position. Null values are allowed.
            val results = LinkedHashMap<String, LoadedRealmAsset?>(capacity)

            for (asset in assets) {
                val assetData = asset.data
                val key = assetData.id
                var entry = existing[key]

                // A cached entry is only reused while it still matches the asset's version
                if (entry != null && entry.version != assetData.version) {
                    entry = null
                }

                if (entry == null) {
                    // lateinit: throws when the repository has not been set yet
                    val repo = cameraController.repository
                    // Each load finishes before the next asset starts. The result is cast to a
                    // nullable asset, so a null load result is stored under its key as it is.
                    entry = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> C_2.A(
                        e_2.d,
                        MultiStepCoroutine(assetData, repo, null, 10), cont
                    ) } as LoadedRealmAsset?
                }

                results[key] = entry
            }

            // The result is dropped when another realm or map was requested meanwhile
            val uiState = cameraController.uiState
            if (uiState == null) return
            // The UI state's switchRequestId is compared with requestedRevisionId, and the
            // controller's revision is compared with requestedSwitchId.
            if (uiState.switchRequestId != requestedRevisionId) return
            if (cameraController.revision != requestedSwitchId) return
            if (cameraController.loadedMap !== requestedMap) return

            CameraController.applyRealm(
                cameraController,
                requestedMap,
                record,
                source,
                results,
                requestedRevisionId,
                requestedSwitchId,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it still ends the coroutine instead of being reported as
            // a load error.
            throw e
        } catch (e: Throwable) {
            val uiState = cameraController.uiState
            // An error is reported only while the same request ids are current. Unlike the success
            // path, the loaded map is not compared here.
            if (uiState != null && uiState.switchRequestId == requestedRevisionId && cameraController.revision == requestedSwitchId) {
                CameraController.reportLoadError(cameraController, "Could not open " + record.name, e)
            }
        }
    }
}
