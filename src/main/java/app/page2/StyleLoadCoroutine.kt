package app.page2

import W3.C_2
import app.media.MultiStepCoroutine
import app.offline.loader.RealmManifestLoader
import app.wiki.util.WikiUtils
import com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset
import map.source.RealmManifestSource
import map.underground.CameraEnvelopeFactory
import map.underground.ManifestJsonCodec
import map.underground.MapManifestUtil
import map.underground.SurfaceMapper
import map.underground.SurfaceRef
import o3.InstalledRealmAsset
import o3.RealmAssetInstaller
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.maps.K
import org.maplibre.android.maps.MapHandle
import org.maplibre.android.maps.u_2
import org.maplibre.android.style.layers.RasterLayer
import org.maplibre.android.style.sources.RasterSource
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The step after the article map's base style loads: installs the realm asset that the placeholder's
 * position resolves to, adds its tiles to the style, and applies the fragment's initial camera over
 * the asset's envelope.
 */
class StyleLoadCoroutine(
    private val owner: ArticleMapFragment,
    private val map: u_2,
    private val style: K,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val context = owner.requireContext().applicationContext
        val catalog = withContext(Dispatchers.IO) {
            RealmManifestLoader(4, null, RealmManifestSource(context.assets, ManifestJsonCodec())).q(Unit) as SurfaceRef
        }
        // The placeholder's game position (x = data-lon, y = data-lat) picks the realm and plane shown and the
        // camera's start; without one (or without the manifest's raster), the surface realm is shown.
        val data = owner.mapState?.data
        val x = data?.lon?.toIntOrNull()
        val y = data?.lat?.toIntOrNull()
        val plane = data?.plane?.toIntOrNull() ?: catalog.surface.defaultPlane
        val layer = MapManifestUtil.envelopeFromManifest(catalog.manifest)
        val resolution = if (x != null && y != null && layer != null) {
            WikiUtils.findLinkTarget(catalog, SurfaceMapper(layer), plane, plane, x, y)
        } else null
        owner.mapState?.target = resolution?.destination
        val record = resolution?.realm ?: catalog.surface
        val asset = record.assetForPlane(resolution?.plane ?: plane) ?: record.assetForPlane(record.defaultPlane)!!
        val installer = RealmAssetInstaller(context.assets, File(context.filesDir, "underground-realms"))
        val installed = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            C_2.A(Dispatchers.IO, MultiStepCoroutine(asset, installer, null, 10), cont)
        } as InstalledRealmAsset
        style.style.addSource(RasterSource("realm", "mbtiles://" + installed.file.absolutePath, asset.tileSize))
        style.style.addLayer(RasterLayer("realm", "realm"))
        ArticleMapFragment.applyInitialCamera(owner, map as MapHandle, asset, CameraEnvelopeFactory.buildEnvelope(listOf<osrsRealmAsset>(asset)))
        // The placeholder's zoom (else the fitted minimum); the camera idle that follows runs the positioning.
        map.f(CameraUpdateFactory.zoomTo(data?.zoom?.toDoubleOrNull() ?: map.e()))
    }
}
