/*
 * Builds the camera-center envelope that covers a set of realm assets. The list is copied,
 * required to be non-empty and to lie on a single plane, then reduced to the smallest west and
 * south and the largest east and north over all assets. The resulting box then goes through the
 * CameraCenterEnvelope constructor, whose checks may still reject it.
 */
package map.underground;

import checks.NullChecks;
import collect.IterableTools;
import collect.SizeTools;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class CameraEnvelopeFactory {

	public CameraEnvelopeFactory() {
	}

    public static CameraCenterEnvelope buildEnvelope(List<osrsRealmAsset> assets) {
        NullChecks.requireParameter("assets", assets);
        List<osrsRealmAsset> visible = IterableTools.toList(assets);
        if (visible.isEmpty()) {
            throw new IllegalArgumentException("Camera envelope requires a visible asset");
        }
        // Capacity hint only; the list receives one plane per asset.
        List<Integer> planes = new ArrayList<>(SizeTools.sizeOrDefault(visible, 10));

        for(osrsRealmAsset asset : visible) {
            planes.add(asset.plane);
        }

        // Collapsing the planes into a set detects mixing: planes 0, 0 and 1 give two distinct
        // values and fail.
        if (IterableTools.toSet((Iterable)planes).size() != 1) {
            throw new IllegalArgumentException("Visible realm planes must share one canvas");
        }
		// The emptiness check above guarantees a first element to seed each scan; wests of -10 and
		// -5 give -10.
		Iterator<osrsRealmAsset> iterator = visible.iterator();
        double west;
        if (iterator.hasNext()) {
            west = iterator.next().west();
            while(iterator.hasNext()) {
                west = Math.min(west, iterator.next().west());
            }
        } else {
            throw new NoSuchElementException();
        }
		Iterator<osrsRealmAsset> southIterator = visible.iterator();
        double south;
        if (southIterator.hasNext()) {
            south = southIterator.next().south();
            while(southIterator.hasNext()) {
                south = Math.min(south, southIterator.next().south());
            }
        } else {
            throw new NoSuchElementException();
        }
		// East and north take the maximum, so east edges of 3 and 7 give 7, and the result is the
		// union box of all assets.
		Iterator<osrsRealmAsset> eastIterator = visible.iterator();
        double east;
        if (eastIterator.hasNext()) {
            east = eastIterator.next().east();
            while(eastIterator.hasNext()) {
                east = Math.max(east, eastIterator.next().east());
            }
        } else {
            throw new NoSuchElementException();
        }
		Iterator<osrsRealmAsset> northIterator = visible.iterator();
        double north;
        if (northIterator.hasNext()) {
            north = northIterator.next().north();
            while(northIterator.hasNext()) {
                north = Math.max(north, northIterator.next().north());
            }
        } else {
            throw new NoSuchElementException();
        }
		// Assets with bounds outside valid latitude/longitude, or whose combined box has zero
		// extent, throw IllegalArgumentException here.
		return new CameraCenterEnvelope(west, south, east, north);
    }
}
