package map.underground;

import com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmLayoutComponent;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmLinkPosition;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmPixelBounds;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;

/**
 * Maps a game position into a realm: the position is projected onto the surface raster, moved
 * into the realm asset of its plane through the layout component that covers it, and read as
 * latitude/longitude over the asset's localMapBounds. Null when the realm has no asset on that
 * plane or no component covers the point.
 */
public final class SurfaceMapper {
    public final SurfaceLayer layer;

    public SurfaceMapper(SurfaceLayer layer) {
        this.layer = layer;
    }

    public SurfaceMapping mapPosition(osrsRealmRecord record, osrsRealmLinkPosition position) {
        return map(record, position);
    }

    public SurfaceMapping map(osrsRealmRecord record, osrsRealmLinkPosition position) {
        if (record == null || position == null) return null;
        osrsRealmAsset asset = record.assetForPlane(position.plane);
        if (asset == null) return null;
        double rx = layer.rasterX(position.x);
        double ry = layer.rasterY(position.y);
        if (!layer.contains(rx, ry)) return null;
        double ax;
        double ay;
        if (asset.layoutComponents == null || asset.layoutComponents.isEmpty()) {
            // An asset without components shows the raster as it is.
            ax = rx;
            ay = ry;
        } else {
            osrsRealmLayoutComponent hit = null;
            for (Object o : asset.layoutComponents) {
                osrsRealmLayoutComponent c = (osrsRealmLayoutComponent) o;
                osrsRealmPixelBounds b = c.sourcePixelBounds;
                if (b != null && rx >= b.minX && rx < b.maxX && ry >= b.minY && ry < b.maxY) {
                    hit = c;
                    break;
                }
            }
            if (hit == null) return null;
            ax = rx + hit.sourceToDisplayDxPixels;
            ay = ry + hit.sourceToDisplayDyPixels;
        }
        if (asset.localWidth <= 0 || asset.localHeight <= 0) return null;
        if (ax < 0.0 || ay < 0.0 || ax > asset.localWidth || ay > asset.localHeight) return null;
        double lng = asset.minX() + (ax / asset.localWidth) * (asset.maxX() - asset.minX());
        double lat = asset.maxY() - (ay / asset.localHeight) * (asset.maxY() - asset.minY());
        return new SurfaceMapping(lat, lng, position.plane);
    }
}
