/*
 * Runs one of five background tasks chosen by kind: trimming a cache directory once it grows past
 * 50 MB, handing a Context to the saved-page sync scheduler, checking whether at least two theme
 * preview files exist, a flow-collector body that does nothing further, and reading and validating
 * the underground realm manifest asset into a SurfaceRef. A caller enters through i, which asks m
 * for a fresh instance with the same kind and receiver and then runs q on that instance. The only
 * state is the receiver, whose type depends on kind and is cast wherever it is used. Any throwable
 * that leaves q is rethrown unchanged through sneakyThrow.
 */
package app.offline.loader;

import app.cleanup.SavedPageSyncScheduler;

import app.filters.GroupFilter;
import app.filters.WalkFilter;

import app.host.SavedPageWorkerHost;

import app.sorting.FileOrder;

import android.content.Context;
import android.util.Log;

import com.veltelix.osrswiki.OSRSWikiApp;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmLayoutComponent;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmLink;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmPixelBounds;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmProduct;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;
import com.veltelix.osrswiki.ixlatro.model.osrsUndergroundRealmManifest;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import map.source.RealmManifestSource;

import map.underground.ManifestJsonCodec;
import map.underground.MapManifestUtil;
import map.underground.MbtilesPathValidator;
import map.underground.RealmOrder;
import map.underground.SurfaceLayer;
import map.underground.SurfaceMapper;
import map.underground.SurfaceRef;

// Coroutine body shared by several callers; kind selects which one runs.
public final class RealmManifestLoader extends C3.j implements K3.p_2 {
    /**
     * Chooses the branch in i, m and q. Values 0 to 3 each select their own task, and every other
     * value runs the manifest branch. m turns every value outside 0 to 3 into 4.
     */
    public final int kind;
    /**
     * Its type depends on kind: NetworkCache for 0, Context for 1, the application object for 2,
     * SavedPageWorkerHost for 3, and RealmManifestSource for any other kind. It is held as Object
     * and cast at each use, so a receiver of the wrong type fails with ClassCastException in m or
     * q rather than here.
     */
    public final Object receiver;

    /**
     * Stores kind and receiver as given. Nothing ties the receiver's type to kind until m or q
     * casts it.
     */
    public RealmManifestLoader(int kind, kotlin.coroutines.Continuation completion, Object receiver) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * The second argument has to be the continuation. It is cast before m runs, so an argument of
     * any other type fails with ClassCastException before any task work starts.
     */
    @Override
    public final Object i(Object first, Object second) {
        // Kinds 0, 1 and 3 run q and always return unit, whatever q produced. Kind 2 and the
        // default kind return q's own result, which is a Boolean for kind 2 and a SurfaceRef
        // otherwise. Kind 3 takes a Z3.i as its first argument, while the other kinds take a
        // kotlinx.coroutines.CoroutineScope.
        switch (kind) {
            case 0:
                {
                    // The scope is passed to m only as its value argument, which m ignores, so it
                    // has no effect on the task.
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                    // q runs on the copy that m returns, not on this instance. The copy's kind and
                    // receiver are the same as this one's, except that an out-of-range kind
                    // becomes 4.
                    RealmManifestLoader lambda = (RealmManifestLoader) m((kotlin.coroutines.Continuation) second, scope);
                    // The same unit value is passed to q as its result argument and is also
                    // returned. The caller therefore gets unit even though q's return value is
                    // thrown away.
                    kotlin.Unit unit = w3.x_2.a;
                    lambda.q(unit);
                    return unit;
                }
            case 1:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                    RealmManifestLoader lambda = (RealmManifestLoader) m((kotlin.coroutines.Continuation) second, scope);
                    kotlin.Unit unit = w3.x_2.a;
                    lambda.q(unit);
                    return unit;
                }
            case 2:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                    // Kind 2 hands q's answer straight back, so the caller receives the Boolean
                    // from the preview-cache check.
                    return ((RealmManifestLoader) m((kotlin.coroutines.Continuation) second, scope)).q(w3.x_2.a);
                }
            case 3:
                {
                    // The collector is cast and passed to m like the scopes are, and m ignores it,
                    // so only the continuation and this.receiver reach the copy.
                    kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) first;
                    RealmManifestLoader lambda = (RealmManifestLoader) m((kotlin.coroutines.Continuation) second, collector);
                    kotlin.Unit unit = w3.x_2.a;
                    lambda.q(unit);
                    return unit;
                }
            default:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                    // Any kind outside 0 to 3 lands here. The result is the SurfaceRef built by q,
                    // or q throws and nothing is returned.
                    return ((RealmManifestLoader) m((kotlin.coroutines.Continuation) second, scope)).q(w3.x_2.a);
                }
        }
    }

    /**
     * Ignores value in every branch. The copy keeps this receiver, cast to the type its kind
     * expects, and takes the new completion.
     */
    @Override
    public final kotlin.coroutines.Continuation m(kotlin.coroutines.Continuation completion, Object value) {
        switch (kind) {
            case 0:
                return new RealmManifestLoader(0, completion, (NetworkCache) receiver);
            case 1:
                return new RealmManifestLoader(1, completion, (Context) receiver);
            case 2:
                return new RealmManifestLoader(2, completion, (OSRSWikiApp) receiver);
            case 3:
                return new RealmManifestLoader(3, completion, (SavedPageWorkerHost) receiver);
            default:
                // Kinds outside 0 to 3 collapse to 4. For example, a copy made from kind 9 reports
                // kind 4 and still runs the manifest branch of q.
                return new RealmManifestLoader(4, completion, (RealmManifestSource) receiver);
        }
    }

    /**
     * Every branch first passes result to the same static call before doing any work. Kinds 0 and
     * 2 catch their own exceptions, so only kinds 1, 3 and the manifest branch can let a throwable
     * reach the outer handler.
     */
    @Override
    public final Object q(Object result) {
        // Wraps every branch, so a checked exception such as an IOException from opening the asset
        // leaves through sneakyThrow rather than needing a throws clause.
        try {
            kotlin.Unit unit = w3.x_2.a;
            switch (kind) {
                case 0:
                    {
                        // Counts only bytes from files whose delete call returned true, so a
                        // failed delete does not move the loop toward its stopping point.
                        long deletedBytes = 0L;
                        File cacheDir = ((NetworkCache) receiver).directory;
                        com.bumptech.glide.c_2.M(result);
                        try {
                            H3.k_2 direction = H3.k_2.TOP_DOWN;
                            // The walk starts at the cache directory and goes top-down. Its output
                            // is filtered by WalkFilter(4) before any lengths are summed.
                            H3.j walk = new H3.j(cacheDir, direction);
                            WalkFilter walkFilter = new WalkFilter(4);
                            Iterator fileIterator = new S3.g_2(walk, true, walkFilter).iterator();
                            // Sums the length of every file the filtered walk yields across the
                            // whole tree. The deletion pass below only looks at the direct
                            // children returned by listFiles.
                            long totalBytes = 0L;
                            while (fileIterator.hasNext()) {
                                totalBytes += ((File) fileIterator.next()).length();
                            }
                            long bytesPerMb = 1048576;
                            // Integer division rounds the total down. For example, 52,428,800
                            // bytes is exactly 50 MB and does not trigger a cleanup. Cleanup
                            // starts only once the total reaches 53,477,376 bytes, which divides
                            // to 51.
                            long totalMb = totalBytes / bytesPerMb;
                            if (totalMb > 50L) {
                                Log.d("NetworkModuleCache", "Cache size (" + totalMb + "MB) exceeds limit, cleaning up...");
                                // listFiles returns null when the path is not a readable
                                // directory. In that case the branch skips the cleanup and its
                                // completion log and returns unit.
                                File[] files = cacheDir.listFiles();
                                if (files != null) {
                                    // Files are tried in the order produced by sorting them with
                                    // FileOrder(2), and the loop stops as soon as enough has been
                                    // removed. A non-empty subdirectory is not removed by
                                    // File.delete, so it adds nothing to deletedBytes.
                                    for (File file : (List<File>) x3.h_2.s0(files, new FileOrder(2))) {
                                        // Stop once the remaining cache is at most 40 MB.
                                        if (totalBytes - deletedBytes <= 4.194304E07) {
                                            break;
                                        }
                                        // The length is read before deleting, because a deleted
                                        // file reports length 0 afterwards.
                                        long fileBytes = file.length();
                                        if (file.delete()) {
                                            deletedBytes += fileBytes;
                                            Log.d("NetworkModuleCache", "Deleted old cache file: " + file.getName());
                                        }
                                    }
                                    // The report also rounds down. For example, 900 KB of deleted
                                    // files logs as 0MB.
                                    Log.d("NetworkModuleCache", "Cache cleanup completed. Deleted " + deletedBytes / bytesPerMb + "MB");
                                    return unit;
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from the walk, the sort or a delete is logged, and the
                            // branch still returns unit. Files removed before the failure stay
                            // removed.
                            Log.e("NetworkModuleCache", "Error during cache cleanup: " + e.getMessage());
                        }
                        return unit;
                    }
                case 1:
                    {
                        com.bumptech.glide.c_2.M(result);
                        Context context = (Context) receiver;
                        // Kind 1 only passes the receiver Context to the scheduler and returns
                        // unit. Whatever the scheduler throws goes through the outer handler.
                        SavedPageSyncScheduler.schedule(context);
                        return unit;
                    }
                case 2:
                    {
                        com.bumptech.glide.c_2.M(result);
                        boolean cacheReady;
                        try {
                            // Looks in a fixed subdirectory of the application's cache directory.
                            File previewDir = new File(((OSRSWikiApp) receiver).getCacheDir(), "theme_previews");
                            File[] files;
                            int previewCount;
                            // listFiles is called only after the existence, directory and read
                            // checks pass. A null listing, like a failed check, counts as zero
                            // previews.
                            if (previewDir.exists() && previewDir.isDirectory() && previewDir.canRead()
                                    && (files = previewDir.listFiles()) != null) {
                                previewCount = files.length;
                            } else {
                                previewCount = 0;
                            }
                            // Entries of every kind count toward the two, including
                            // subdirectories, because only files.length is used.
                            if (previewCount >= 2) {
                                cacheReady = true;
                            } else {
                                cacheReady = false;
                            }
                        } catch (Exception e) {
                            // Exceptions such as a SecurityException while probing the directory
                            // make the check answer false instead of failing the caller.
                            Log.w("PreviewGenerationMgr", "Theme cache verification failed: " + e.getMessage());
                            cacheReady = false;
                        }
                        return cacheReady;
                    }
                case 3:
                    {
                        com.bumptech.glide.c_2.M(result);
                        // Kind 3 does no work beyond the first call on result.
                        return unit;
                    }
                default:
                    {
                        com.bumptech.glide.c_2.M(result);
                        RealmManifestSource source = (RealmManifestSource) receiver;
                        // An asset missing from the source's asset manager makes open throw an
                        // IOException, which escapes through sneakyThrow.
                        InputStream inputStream = source.assets.open("underground-realms.json");
                        Charset charset = T3.a_2.a;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                        // The text is decoded with the charset held in T3.a_2.a and read through
                        // an 8192-character buffer.
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        String jsonString;
                        try {
                            // The whole asset is read into one string before any parsing.
                            jsonString = Q0.D_2.B(bufferedReader);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                // When reading fails, the reader and the throwable go to F4.i.l in
                                // the finally block before the throwable propagates. On success
                                // the reader is closed explicitly once reading is done.
                                F4.i.l(bufferedReader, th);
                            }
                        }
                        bufferedReader.close();
                        ManifestJsonCodec codec = source.codec;
                        l4.c_2 json = codec.json;
                        // Parsing uses the source's codec and the manifest's own serializer, so
                        // malformed JSON or a missing required field fails here before any check
                        // below.
                        osrsUndergroundRealmManifest manifest = (osrsUndergroundRealmManifest) json.a(jsonString,
                                (KSerializer) osrsUndergroundRealmManifest.Companion.serializer());

                        int schemaVersion = manifest.schemaVersion;
                        osrsRealmProduct product = manifest.product;
                        List payloadRealms = manifest.realms;
                        // Only schema version 1 is accepted. Every check below assumes that
                        // layout.
                        if (schemaVersion != 1) {
                            String message = "Unsupported realm manifest schema " + schemaVersion;
                            throw new IllegalArgumentException(message.toString());
                        }
                        // A candidate that fails the T3.l_2.v0 test is rejected with the
                        // blank-candidate error.
                        if (T3.l_2.v0(manifest.candidate)) {
                            throw new IllegalArgumentException("Manifest candidate must not be blank");
                        }
                        String productLabel = product.label;
                        String packageIdentifier = product.applicationId;
                        // The product label and the application ID are each tested against a fixed
                        // literal. Each error message includes the value that was found.
                        if (!L3.j.a(productLabel, "OSRS Underground Maps")) {
                            throw new IllegalArgumentException(("Unexpected product label " + product.label).toString());
                        }
                        if (!L3.j.a(packageIdentifier, "com.example.osrswiki.ixlatro")) {
                            throw new IllegalArgumentException(("Unexpected application ID " + packageIdentifier).toString());
                        }
                        List realmsIter = payloadRealms;
                        // An empty realm list is rejected here, before any per-realm rule. Every
                        // later check can therefore assume at least one realm.
                        if (realmsIter.isEmpty()) {
                            throw new IllegalArgumentException("Manifest contains no published maps");
                        }
                        List idsList = new ArrayList(x3.k_2.g0(realmsIter, 10));
                        Iterator idIterator = realmsIter.iterator();
                        while (idIterator.hasNext()) {
                            idsList.add(((osrsRealmRecord) idIterator.next()).id);
                        }

                        // Duplicate IDs shrink the set. For example, IDs [a, b, a] give 2 unique
                        // values against 3 records, which throws.
                        int uniqueIdCount = new LinkedHashSet(idsList).size();
                        if (uniqueIdCount != realmsIter.size()) {
                            throw new IllegalArgumentException("Realm IDs must be unique");
                        }

                        int surfaceRealmCount;
                        if (!realmsIter.isEmpty()) {
                            Iterator iterator = realmsIter.iterator();
                            surfaceRealmCount = 0;
                            while (iterator.hasNext()) {
                                if (((osrsRealmRecord) iterator.next()).surface) {
                                    surfaceRealmCount += 1;
                                    if (surfaceRealmCount < 0) {
                                        x3.j.e0();
                                        throw null;
                                    }
                                }
                            }
                        } else {
                            surfaceRealmCount = 0;
                        }
                        // Both zero and more than one surface flag fail. This count is also what
                        // later lets exactly one surface record be picked out.
                        if (surfaceRealmCount != 1) {
                            throw new IllegalArgumentException("Manifest must contain exactly one true surface");
                        }

                        // Checks each realm in order and stops at the first rule broken, so later
                        // realms are not examined once one fails.
                        Iterator realmsIterator = payloadRealms.iterator();
                        while (realmsIterator.hasNext()) {
                            osrsRealmRecord realmRecord = (osrsRealmRecord) realmsIterator.next();
                            String realmIdentifier = realmRecord.id;
                            String canonicalName = realmRecord.canonicalName;
                            List originVector = realmRecord.center;
                            String groupLabel = realmRecord.group;
                            List planes = realmRecord.planes;
                            List assets = realmRecord.assets;

                            if (T3.l_2.v0(realmIdentifier)) {
                                throw new IllegalArgumentException("Realm ID must not be blank");
                            }
                            if (T3.l_2.v0(canonicalName)) {
                                throw new IllegalArgumentException("Realm " + realmIdentifier + " has no canonical name");
                            }
                            // The group has to be one of MapManifestUtil.LAYER_KEYS. The same keys
                            // later decide which per-layer lists the SurfaceRef receives.
                            if (!MapManifestUtil.LAYER_KEYS.contains(groupLabel)) {
                                throw new IllegalArgumentException("Realm " + realmIdentifier + " has unknown group " + groupLabel);
                            }

                            // The surface flag must equal the result of testing the group against
                            // the "surface" literal. A surface realm in another group, or a
                            // surface-group realm with the flag off, is rejected.
                            if (realmRecord.surface != L3.j.a(groupLabel, "surface")) {
                                throw new IllegalArgumentException("Realm " + realmIdentifier + " surface flag disagrees with its group");
                            }

                            {
                                List vector = originVector;
                                // A center needs exactly two numbers, each finite. Math.abs(x) <=
                                // Double.MAX_VALUE is false for both infinities and for NaN, since
                                // every comparison with NaN is false.
                                boolean validCenter = vector.size() == 2;
                                if (validCenter) {
                                    for (Object coordinate : vector) {
                                        if (!(Math.abs(((Number) coordinate).doubleValue()) <= Double.MAX_VALUE)) {
                                            validCenter = false;
                                            break;
                                        }
                                    }
                                }
                                if (!validCenter) {
                                    throw new IllegalArgumentException("Realm " + realmIdentifier + " has an invalid game-coordinate center");
                                }

                                List planeList = planes;
                                // Planes must be non-empty and free of repeats. For example, [0,
                                // 1, 1] gives a set of 2 against a list of 3 and throws.
                                if (planeList.isEmpty() || new LinkedHashSet(planeList).size() != planeList.size()) {
                                    throw new IllegalArgumentException("Realm " + realmIdentifier + " must declare unique planes");
                                }
                                // The default plane must be one of the declared planes.
                                if (!planeList.contains(Integer.valueOf(realmRecord.defaultPlane))) {
                                    throw new IllegalArgumentException("Realm " + realmIdentifier + " default plane is not published");
                                }

                                List assetList = assets;
                                List planeValues = new ArrayList(x3.k_2.g0(assetList, 10));
                                for (Object assetObj : assetList) {
                                    planeValues.add(Integer.valueOf(((osrsRealmAsset) assetObj).plane));
                                }
                                Set assetPlanes = x3.i.C0(planeValues);
                                Set declaredPlanes = x3.i.C0(planeList);
                                // The two sides are compared as Sets, so only the set of planes
                                // matters. For example, declared [0, 1] with assets only on plane
                                // 0 fails, while two assets on plane 0 with declared [0] passes.
                                if (!assetPlanes.equals(declaredPlanes)) {
                                    throw new IllegalArgumentException("Realm " + realmIdentifier + " plane assets do not match its published planes");
                                }

                                Iterator assetIter = assetList.iterator();
                                while (assetIter.hasNext()) {
                                    osrsRealmAsset asset = (osrsRealmAsset) assetIter.next();
                                    String path = asset.mbtilesPath;
                                    // The path must pass MbtilesPathValidator.isSafePath and also
                                    // the T3.t_2.f0 test against the ".mbtiles" literal. Either
                                    // failure produces the same unsafe-path error.
                                    if (!MbtilesPathValidator.isSafePath(path) || !T3.t_2.f0(path, ".mbtiles", false)) {
                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " has unsafe MBTiles path " + path);
                                    }
                                    // The checksum must match MapManifestUtil.SHA256_HEX_PATTERN.
                                    if (!MapManifestUtil.SHA256_HEX_PATTERN.d(asset.checksum)) {
                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " has an invalid MBTiles checksum");
                                    }
                                    // A size of zero is allowed. Only negative sizes are rejected.
                                    if (asset.assetSize < 0L) {
                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " has a negative asset size");
                                    }

                                    int localHeight = asset.localHeight;
                                    int canvasSize = asset.canvasSize;
                                    int localWidth = asset.localWidth;

                                    // Width, height and canvas size must all be at least 1. These
                                    // values feed the origin and bounds checks that follow.
                                    if (localWidth <= 0 || localHeight <= 0 || canvasSize <= 0) {
                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " has invalid local dimensions");
                                    }

                                    List canvasOrigin = asset.canvasOrigin;
                                    // The origin is optional for each asset. When present it must
                                    // be two non-negative numbers, and the local area placed there
                                    // must fit inside the square canvas. For example, origin [100,
                                    // 50] with an 800×600 asset on a 1024 canvas gives 900 and
                                    // 650, both within 1024. A width of 950 would reach 1050 and
                                    // be rejected.
                                    if (canvasOrigin != null) {
                                        int canvasOriginSize = canvasOrigin.size();
                                        if (canvasOriginSize != 2) {
                                            throw new IllegalArgumentException("Realm " + realmIdentifier + " has invalid shared-canvas origin provenance");
                                        }
                                        int originLeft = ((Number) canvasOrigin.get(0)).intValue();
                                        if (originLeft >= 0) {
                                            int canvasOriginRight = ((Number) canvasOrigin.get(1)).intValue();
                                            if (canvasOriginRight >= 0) {
                                                int recordRight = ((Number) canvasOrigin.get(0)).intValue();
                                                int sum = recordRight + asset.localWidth;
                                                if (sum <= asset.canvasSize) {
                                                    int recordBottom = ((Number) canvasOrigin.get(1)).intValue();
                                                    int bottomSum = recordBottom + asset.localHeight;
                                                    if (bottomSum <= asset.canvasSize) {
                                                        // valid origin, continue
                                                    } else {
                                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " has invalid shared-canvas origin provenance");
                                                    }
                                                } else {
                                                    throw new IllegalArgumentException("Realm " + realmIdentifier + " has invalid shared-canvas origin provenance");
                                                }
                                            } else {
                                                throw new IllegalArgumentException("Realm " + realmIdentifier + " has invalid shared-canvas origin provenance");
                                            }
                                        } else {
                                            throw new IllegalArgumentException("Realm " + realmIdentifier + " has invalid shared-canvas origin provenance");
                                        }
                                    }

                                    // An asset whose hasContent is false is rejected even when all
                                    // of its metadata is valid.
                                    if (!asset.hasContent) {
                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " publishes a blank asset");
                                    }

                                    int tileSize = asset.tileSize;
                                    // The tile size must fall between 1 and 4096 inclusive, and
                                    // there must be at least one tile.
                                    if (1 > tileSize || tileSize >= 4097 || asset.tileCount <= 0) {
                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " has invalid tile metadata");
                                    }

                                    int minZoom = asset.minZoom;
                                    // Zoom levels start at 0 or above. A single-level asset with
                                    // minZoom equal to maxZoom passes.
                                    if (minZoom < 0 || asset.maxZoom < minZoom) {
                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " has invalid zoom metadata");
                                    }

                                    List contentBounds = asset.contentPixelBounds;
                                    int contentBoundsSize = contentBounds.size();
                                    // The bounds are read as [left, top, right, bottom] on the
                                    // shared canvas. They need left and top of 0 or more, left <
                                    // right, top < bottom, and right and bottom no greater than
                                    // canvasSize. For example, [0, 0, 1024, 512] on a 1024 canvas
                                    // passes, while right = 1025 fails. These bounds are not
                                    // compared against the origin or the local size.
                                    if (contentBoundsSize != 4) {
                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " has invalid content pixel bounds");
                                    }
                                    int boundsLeft = ((Number) contentBounds.get(0)).intValue();
                                    if (boundsLeft >= 0) {
                                        int boundsTop = ((Number) contentBounds.get(1)).intValue();
                                        if (boundsTop >= 0) {
                                            int boundsLeft2 = ((Number) contentBounds.get(0)).intValue();
                                            int boundsRight = ((Number) contentBounds.get(2)).intValue();
                                            if (boundsLeft2 < boundsRight) {
                                                int boundsTop2 = ((Number) contentBounds.get(1)).intValue();
                                                int boundsBottom = ((Number) contentBounds.get(3)).intValue();
                                                if (boundsTop2 < boundsBottom) {
                                                    int boundsRight2 = ((Number) contentBounds.get(2)).intValue();
                                                    if (boundsRight2 <= asset.canvasSize) {
                                                        int boundsBottom2 = ((Number) contentBounds.get(3)).intValue();
                                                        if (boundsBottom2 <= asset.canvasSize) {
                                                            // valid content pixel bounds
                                                        } else {
                                                            throw new IllegalArgumentException("Realm " + realmIdentifier + " has content pixel bounds outside its shared canvas");
                                                        }
                                                    } else {
                                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " has content pixel bounds outside its shared canvas");
                                                    }
                                                } else {
                                                    throw new IllegalArgumentException("Realm " + realmIdentifier + " has content pixel bounds outside its shared canvas");
                                                }
                                            } else {
                                                throw new IllegalArgumentException("Realm " + realmIdentifier + " has content pixel bounds outside its shared canvas");
                                            }
                                        } else {
                                            throw new IllegalArgumentException("Realm " + realmIdentifier + " has content pixel bounds outside its shared canvas");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " has content pixel bounds outside its shared canvas");
                                    }

                                    List geoBounds = asset.localMapBounds;
                                    // Exactly four finite numbers are needed, using the same
                                    // finiteness test as the center, so NaN and infinities fail.
                                    boolean validMapBounds = geoBounds.size() == 4;
                                    if (validMapBounds) {
                                        for (Object bound : geoBounds) {
                                            if (!(Math.abs(((Number) bound).doubleValue()) <= Double.MAX_VALUE)) {
                                                validMapBounds = false;
                                                break;
                                            }
                                        }
                                    }
                                    if (!validMapBounds) {
                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " has invalid realm-local map bounds");
                                    }
                                    // Uses the asset's minX, maxX, minY and maxY accessors. A
                                    // zero-width or zero-height area fails, just as an inverted
                                    // one does.
                                    if (!(asset.minX() < asset.maxX()) || !(asset.minY() < asset.maxY())) {
                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " has empty realm-local map bounds");
                                    }
                                    // X must lie within [-180, 180] and Y within [-90, 90], both
                                    // inclusive. Each limit is written as a negated comparison, so
                                    // a NaN coordinate would also be rejected here.
                                    if (!(asset.minX() >= -180.0d) || !(asset.maxX() <= 180.0d) ||
                                            !(asset.minY() >= -90.0d) || !(asset.maxY() <= 90.0d)) {
                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " has out-of-range realm-local map bounds");
                                    }

                                    List layoutComponents = asset.layoutComponents;
                                    Iterator layoutIter = layoutComponents.iterator();
                                    while (layoutIter.hasNext()) {
                                        osrsRealmLayoutComponent component = (osrsRealmLayoutComponent) layoutIter.next();
                                        osrsRealmPixelBounds sourceBounds = component.sourcePixelBounds;
                                        osrsRealmPixelBounds assetBounds = component.assetPixelBounds;
                                        // Each layout component must have a non-empty source
                                        // rectangle and an asset rectangle of the same size. For
                                        // example, source x 10..40 and y 5..25 is 30×20, so the
                                        // asset rectangle must also be 30×20. The asset rectangle
                                        // must also lie within 0 to canvasSize on both axes.
                                        int srcW = sourceBounds.maxX - sourceBounds.minX;
                                        int srcH = sourceBounds.maxY - sourceBounds.minY;
                                        if (srcW <= 0 || srcH <= 0) {
                                            throw new IllegalArgumentException("Realm " + realmIdentifier + " has empty link source geometry");
                                        }
                                        int assetW = assetBounds.maxX - assetBounds.minX;
                                        int assetH = assetBounds.maxY - assetBounds.minY;
                                        if (assetW != srcW || assetH != srcH) {
                                            throw new IllegalArgumentException("Realm " + realmIdentifier + " has non-size-preserving link geometry");
                                        }
                                        if (assetBounds.minX >= 0 && assetBounds.minY >= 0 &&
                                                assetBounds.maxX <= asset.canvasSize && assetBounds.maxY <= asset.canvasSize) {
                                            // within bounds, continue to next component
                                        } else {
                                            throw new IllegalArgumentException("Realm " + realmIdentifier + " has link geometry outside its asset");
                                        }
                                    }
                                }

                                List assetList2 = assets;
                                // Every plane must use one canvas size. Assets cannot be empty
                                // here, because planes are non-empty and must match the asset
                                // planes, so a set size other than 1 always means sizes that
                                // differ.
                                List canvasSizes = new ArrayList(x3.k_2.g0(assetList2, 10));
                                Iterator canvasIter = assetList2.iterator();
                                while (canvasIter.hasNext()) {
                                    canvasSizes.add(Integer.valueOf(((osrsRealmAsset) canvasIter.next()).canvasSize));
                                }
                                int uniqueCanvasSizes = new LinkedHashSet(canvasSizes).size();
                                if (uniqueCanvasSizes != 1) {
                                    throw new IllegalArgumentException("Realm " + realmIdentifier + " planes must share one Web Mercator canvas");
                                }

                                boolean anyCanvasOrigin = false;
                                for (Object assetObj : assets) {
                                    if (((osrsRealmAsset) assetObj).canvasOrigin != null) {
                                        anyCanvasOrigin = true;
                                        break;
                                    }
                                }
                                // Origin provenance is optional, but once one plane has it all planes must agree.
                                if (!assets.isEmpty() && anyCanvasOrigin) {
                                    // Once any asset has an origin, an asset with none is reported
                                    // as incomplete rather than being skipped.
                                    for (Object assetObj : assets) {
                                        List origin = ((osrsRealmAsset) assetObj).canvasOrigin;
                                        if (origin == null || origin.size() != 2) {
                                            throw new IllegalArgumentException("Realm " + realmIdentifier + " has incomplete shared-canvas origin provenance");
                                        }
                                    }
                                    List assets2 = assets;
                                    List canvasOrigins = new ArrayList(x3.k_2.g0(assets2, 10));
                                    Iterator canvasIter2 = assets2.iterator();
                                    while (canvasIter2.hasNext()) {
                                        canvasOrigins.add(((osrsRealmAsset) canvasIter2.next()).canvasOrigin);
                                    }
                                    // Origins are compared as lists, element by element. For
                                    // example, [0, 0] on every plane passes, while [0, 0] on one
                                    // plane and [16, 0] on another fails.
                                    int uniqueCanvasOrigins = new LinkedHashSet(canvasOrigins).size();
                                    if (uniqueCanvasOrigins != 1) {
                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " planes must share one canvas origin");
                                    }
                                    // The canvas sizes were shown to be equal above, so whichever
                                    // asset x3.i.r0 selects gives the shared size.
                                    int canvasSize2 = ((osrsRealmAsset) x3.i.r0(assets)).canvasSize;

                                    Iterator rightIter = assets.iterator();
                                    if (!rightIter.hasNext()) {
                                        throw new NoSuchElementException();
                                    }
                                    // The next four scans build the union of every plane's content
                                    // bounds: the largest right, the smallest left, the largest
                                    // bottom and the smallest top.
                                    int maxContentRight = ((Number) ((osrsRealmAsset) rightIter.next()).contentPixelBounds.get(2)).intValue();
                                    while (rightIter.hasNext()) {
                                        int right = ((Number) ((osrsRealmAsset) rightIter.next()).contentPixelBounds.get(2)).intValue();
                                        if (maxContentRight < right) {
                                            maxContentRight = right;
                                        }
                                    }
                                    Iterator leftIter = assets.iterator();
                                    if (!leftIter.hasNext()) {
                                        throw new NoSuchElementException();
                                    }
                                    int minContentLeft = ((Number) ((osrsRealmAsset) leftIter.next()).contentPixelBounds.get(0)).intValue();
                                    while (leftIter.hasNext()) {
                                        int left = ((Number) ((osrsRealmAsset) leftIter.next()).contentPixelBounds.get(0)).intValue();
                                        if (minContentLeft > left) {
                                            minContentLeft = left;
                                        }
                                    }
                                    // For example, planes with content from 300 to 600 and from
                                    // 350 to 700 give a union width of 700 - 300 = 400.
                                    int contentWidth = maxContentRight - minContentLeft;

                                    Iterator bottomIter = assets.iterator();
                                    if (!bottomIter.hasNext()) {
                                        throw new NoSuchElementException();
                                    }
                                    int maxContentBottom = ((Number) ((osrsRealmAsset) bottomIter.next()).contentPixelBounds.get(3)).intValue();
                                    while (bottomIter.hasNext()) {
                                        int bottom = ((Number) ((osrsRealmAsset) bottomIter.next()).contentPixelBounds.get(3)).intValue();
                                        if (maxContentBottom < bottom) {
                                            maxContentBottom = bottom;
                                        }
                                    }
                                    Iterator topIter = assets.iterator();
                                    if (!topIter.hasNext()) {
                                        throw new NoSuchElementException();
                                    }
                                    int minContentTop = ((Number) ((osrsRealmAsset) topIter.next()).contentPixelBounds.get(1)).intValue();
                                    while (topIter.hasNext()) {
                                        int top = ((Number) ((osrsRealmAsset) topIter.next()).contentPixelBounds.get(1)).intValue();
                                        if (minContentTop > top) {
                                            minContentTop = top;
                                        }
                                    }
                                    int contentHeight = maxContentBottom - minContentTop;

                                    // The canvas must be at least twice the union size on each
                                    // axis. With a width of 400, a 1024 canvas passes because 1024
                                    // ≥ 800, and a 768 canvas fails. These padding rules run only
                                    // for realms that publish canvas origins.
                                    if (canvasSize2 < contentWidth * 2) {
                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " lacks one content-width of horizontal padding");
                                    }
                                    if (canvasSize2 < contentHeight * 2) {
                                        throw new IllegalArgumentException("Realm " + realmIdentifier + " lacks one content-height of vertical padding");
                                    }
                                }
                            }
                        }

                        int mapCapacity = x3.u_2.f0(x3.k_2.g0(payloadRealms, 10));
                        if (mapCapacity < 16) {
                            mapCapacity = 16;
                        }
                        // Keys each record by ID, in manifest order. IDs were proven unique, so no
                        // record overwrites another. The capacity never goes below 16.
                        Map recordsById = new LinkedHashMap(mapCapacity);
                        Iterator recordIter = payloadRealms.iterator();
                        while (recordIter.hasNext()) {
                            Object record = recordIter.next();
                            recordsById.put(((osrsRealmRecord) record).id, record);
                        }
                        // This key view is what the link checks use to decide whether an endpoint
                        // names a published realm.
                        Set realmIds = recordsById.keySet();

                        List allLinks = new ArrayList();
                        Iterator recordIter2 = payloadRealms.iterator();
                        while (recordIter2.hasNext()) {
                            // Each realm's link list goes through x3.o_2.i0 together with
                            // allLinks, the single list that every later link check reads.
                            x3.o_2.i0(((osrsRealmRecord) recordIter2.next()).links, allLinks);
                        }
                        // Groups links by ID, keeping the order in which each ID first appears, so
                        // repeated copies of one link end up in one list.
                        Map linksById = new LinkedHashMap();
                        int linkIdx = 0;
                        int linkCount = allLinks.size();
                        while (linkIdx < linkCount) {
                            Object link = allLinks.get(linkIdx);
                            linkIdx++;
                            String linkId = ((osrsRealmLink) link).id;
                            List linkList = (List) linksById.get(linkId);
                            if (linkList == null) {
                                linkList = new ArrayList();
                                linksById.put(linkId, linkList);
                            }
                            ((List) linkList).add(link);
                        }

                        boolean allLinksConsistent;
                        Collection linkGroups = linksById.values();
                        if (linkGroups != null && linkGroups.isEmpty()) {
                            allLinksConsistent = true;
                        } else {
                            allLinksConsistent = true;
                            for (Object groupObj : linkGroups) {
                                List group = (List) groupObj;
                                // A group passes only when x3.i.p0 of it has size 1. The loop
                                // stops at the first group that fails, and the manifest is
                                // rejected as a whole.
                                int uniqueLinksInGroup = x3.i.p0(group).size();
                                boolean groupHasSingleUnique = uniqueLinksInGroup == 1;
                                if (!groupHasSingleUnique) {
                                    allLinksConsistent = false;
                                    break;
                                }
                            }
                        }
                        if (!allLinksConsistent) {
                            throw new IllegalArgumentException("Duplicate link IDs must describe the same authoritative record");
                        }

                        // Keeps only the first link seen for each ID, because HashSet.add returns
                        // false for an ID already present. For example, IDs [a, b, a] give the
                        // list [a, b].
                        Set linkIdSet = new HashSet();
                        List uniqueLinksList = new ArrayList();
                        int allLinksIdx = 0;
                        int allLinksCount = allLinks.size();
                        while (allLinksIdx < allLinksCount) {
                            Object link = allLinks.get(allLinksIdx);
                            allLinksIdx++;
                            if (linkIdSet.add(((osrsRealmLink) link).id)) {
                                uniqueLinksList.add(link);
                            }
                        }

                        int uniqueIdx = 0;
                        int uniqueCount = uniqueLinksList.size();
                        while (uniqueIdx < uniqueCount) {
                            Object linkObj = uniqueLinksList.get(uniqueIdx);
                            uniqueIdx++;
                            osrsRealmLink linkRecord = (osrsRealmLink) linkObj;
                            String linkId = linkRecord.id;
                            String toRealmId = linkRecord.toRealmId;
                            String fromRealmId = linkRecord.fromRealmId;
                            boolean isAuthoritative = linkRecord.authoritative;
                            double linkConfidence = linkRecord.confidence;

                            if (T3.l_2.v0(linkId)) {
                                throw new IllegalArgumentException("Link ID must not be blank");
                            }

                            boolean isConfidenceValid = true;
                            // Confidence must be finite and within [0, 1]. NaN passes the first
                            // test, because its absolute value is not greater than MAX_VALUE, and
                            // then fails the range test, because 0 <= NaN is false.
                            if (java.lang.Math.abs(linkConfidence) > Double.MAX_VALUE) {
                                isConfidenceValid = false;
                            } else if (!(0.0d <= linkConfidence && linkConfidence <= 1.0d)) {
                                isConfidenceValid = false;
                            }
                            if (!isConfidenceValid) {
                                throw new IllegalArgumentException("Link " + linkId + " has invalid confidence");
                            }

                            String linkAvailability = linkRecord.availability;
                            // Only the two literal availability values are accepted.
                            if (!x3.h_2.v0(new String[]{"available", "unavailable"}).contains(linkAvailability)) {
                                throw new IllegalArgumentException("Link " + linkId + " has unknown availability " + linkAvailability);
                            }

                            // Authority and availability must go together. An authoritative link
                            // marked unavailable fails, as does a non-authoritative link marked
                            // available. Only the case with neither goes on to the reason check.
                            if (isAuthoritative || L3.j.a(linkAvailability, "available")) {
                                boolean isAuthoritativeAndAvailable = isAuthoritative && L3.j.a(linkAvailability, "available");
                                if (!isAuthoritativeAndAvailable) {
                                    throw new IllegalArgumentException("Link " + linkId + " has inconsistent authority and availability");
                                }
                                // Both endpoint realm IDs must be keys of recordsById. This is
                                // what makes the lookups that follow succeed.
                                if (!x3.i.o0(realmIds, fromRealmId) || !x3.i.o0(realmIds, toRealmId)) {
                                    throw new IllegalArgumentException("Link " + linkId + " targets an unpublished realm");
                                }
                                L3.j.b(fromRealmId);
                                osrsRealmRecord fromRecord = (osrsRealmRecord) x3.u_2.e0(recordsById, fromRealmId);
                                int fromPlane = linkRecord.fromPosition.plane;
                                // The plane of each endpoint position must be one its realm
                                // declares. For example, a link starting on plane 2 of a realm
                                // that declares [0, 1] fails.
                                boolean hasFromPlane = fromRecord.planes.contains(Integer.valueOf(fromPlane));
                                if (!hasFromPlane) {
                                    throw new IllegalArgumentException("Link " + linkId + " starts on an unpublished plane");
                                }
                                L3.j.b(toRealmId);
                                osrsRealmRecord toRecord = (osrsRealmRecord) x3.u_2.e0(recordsById, toRealmId);
                                int toPlane = linkRecord.toPosition.plane;
                                boolean hasToPlane = toRecord.planes.contains(Integer.valueOf(toPlane));
                                if (!hasToPlane) {
                                    throw new IllegalArgumentException("Link " + linkId + " ends on an unpublished plane");
                                }
                            } else {
                                List unavailableLinkReasons = linkRecord.unavailableReasons;
                                // A link that is neither authoritative nor available must give at
                                // least one reason.
                                if (unavailableLinkReasons.isEmpty()) {
                                    throw new IllegalArgumentException("Unavailable link " + linkId + " must publish a recorded reason");
                                }
                            }
                        }

                        // Rebuilds the same first-seen deduplication as before, so it yields the
                        // same links in the same order.
                        Set linkIdSet2 = new HashSet();
                        List uniqueLinksList2 = new ArrayList();
                        int linkIdx2 = 0;
                        int linkCount2 = allLinks.size();
                        while (linkIdx2 < linkCount2) {
                            Object link = allLinks.get(linkIdx2);
                            linkIdx2++;
                            if (linkIdSet2.add(((osrsRealmLink) link).id)) {
                                uniqueLinksList2.add(link);
                            }
                        }
                        List verifiableLinks = new ArrayList();
                        int verifyIdx = 0;
                        int verifyCount = uniqueLinksList2.size();
                        while (verifyIdx < verifyCount) {
                            Object link = uniqueLinksList2.get(verifyIdx);
                            verifyIdx++;
                            osrsRealmLink linkRecord = (osrsRealmLink) link;
                            // Selects the links that are authoritative and available. Each of
                            // these already passed the realm and plane checks above.
                            boolean isVerifiable = linkRecord.authoritative && L3.j.a(linkRecord.availability, "available");
                            if (isVerifiable) {
                                verifiableLinks.add(link);
                            }
                        }
                        if (!verifiableLinks.isEmpty()) {
                            // Projection metadata is needed only when at least one link qualifies.
                            // A manifest where every link is unavailable can omit it.
                            SurfaceLayer envelope = MapManifestUtil.envelopeFromManifest(manifest);
                            if (envelope == null) {
                                throw new IllegalArgumentException("Available links require pinned game-to-raster projection metadata");
                            }
                            // One mapper, built from that envelope, is shared by every link.
                            SurfaceMapper mapper = new SurfaceMapper(envelope);
                            int vIdx = 0;
                            int vCount = verifiableLinks.size();
                            while (vIdx < vCount) {
                                Object link = verifiableLinks.get(vIdx);
                                vIdx++;
                                osrsRealmLink linkRecord = (osrsRealmLink) link;
                                String fromId = linkRecord.fromRealmId;
                                String linkId = linkRecord.id;
                                L3.j.b(fromId);
                                osrsRealmRecord fromRecord = (osrsRealmRecord) x3.u_2.e0(recordsById, fromId);
                                String toId = linkRecord.toRealmId;
                                L3.j.b(toId);
                                osrsRealmRecord toRecord = (osrsRealmRecord) x3.u_2.e0(recordsById, toId);

                                // A null result means the endpoint position has no place within
                                // its realm, and the whole manifest is rejected.
                                if (mapper.mapPosition(fromRecord, linkRecord.fromPosition) == null) {
                                    throw new IllegalArgumentException("Link " + linkId + " from endpoint cannot be mapped into " + fromRecord.id);
                                }
                                if (mapper.mapPosition(toRecord, linkRecord.toPosition) == null) {
                                    throw new IllegalArgumentException("Link " + linkId + " to endpoint cannot be mapped into " + toRecord.id);
                                }
                            }
                        }

                        List realms4 = payloadRealms;
                        int mapCapacity2 = x3.u_2.f0(x3.k_2.g0(realms4, 10));
                        if (mapCapacity2 < 16) {
                            mapCapacity2 = 16;
                        }
                        // Built the same way as recordsById, in manifest order. This map is the
                        // one handed to the SurfaceRef.
                        Map recordsById2 = new LinkedHashMap(mapCapacity2);
                        Iterator realmIter3 = realms4.iterator();
                        while (realmIter3.hasNext()) {
                            Object rec = realmIter3.next();
                            recordsById2.put(((osrsRealmRecord) rec).id, rec);
                        }

                        // Exactly one surface realm was checked above; pick it out.
                        osrsRealmRecord surfaceRealmRecord = null;
                        boolean found = false;
                        Iterator filterIter = payloadRealms.iterator();
                        while (filterIter.hasNext()) {
                            Object elem = filterIter.next();
                            if (((osrsRealmRecord) elem).surface) {
                                if (found) {
                                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                                }
                                surfaceRealmRecord = (osrsRealmRecord) elem;
                                found = true;
                            }
                        }
                        if (!found) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        // Builds one list of realms per layer key, in the iteration order of
                        // LAYER_KEYS. Each list holds the realms passed by GroupFilter(9,
                        // layerKey), sorted by the comparator made from RealmOrder(0) and
                        // RealmOrder(1).
                        Iterable layerKeys = MapManifestUtil.LAYER_KEYS;
                        int layerKeysCapacity = x3.u_2.f0(x3.k_2.g0(layerKeys, 10));
                        if (layerKeysCapacity < 16) {
                            layerKeysCapacity = 16;
                        }
                        Map layerOrders = new LinkedHashMap(layerKeysCapacity);
                        for (Object key : layerKeys) {
                            String layerKey = (String) key;
                            H3.n_2 realmSequence = new H3.n_2(3, payloadRealms);
                            GroupFilter groupFilter = new GroupFilter(9, layerKey);
                            S3.g_2 layerRealms = new S3.g_2(realmSequence, true, groupFilter);
                            java.util.Comparator realmOrder = Q0.D_2.h(new RealmOrder(0), new RealmOrder(1));
                            List orderedList = S3.k_2.R(new H3.j(layerRealms, 2, realmOrder));
                            layerOrders.put(key, orderedList);
                        }

                        // Reached only after every rule above has passed. The result carries the
                        // parsed manifest, the records by ID, the single surface record and the
                        // per-layer realm lists.
                        return new SurfaceRef(manifest, recordsById2, surfaceRealmRecord, layerOrders);
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this line never returns normally. The throw keyword
            // only satisfies Java's rule that the method must end in a return or a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, and the cast is erased. The original
        // throwable, for example an IOException from opening the asset, therefore propagates
        // without being wrapped.
        throw (T) thrown;
    }
}
