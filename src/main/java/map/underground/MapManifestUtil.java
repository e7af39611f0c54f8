/*
 * Holds three independent helpers for the underground realm manifest: a SHA-256 fingerprint over
 * realms and assets, a text normalizer built on the shared regex patterns, and a reader that walks
 * the manifest's JSON inputs down to raster geometry. The fingerprint and the normalizer require
 * non-null input and check it through NullChecks, while the JSON reader signals any missing or
 * mistyped field by returning null instead of throwing. The patterns are built once as static
 * fields and reused on every call.
 */
package map.underground;

import checks.NullChecks;
import collect.ArrayTools;
import collect.IterableTools;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;
import com.veltelix.osrswiki.ixlatro.model.osrsUndergroundRealmManifest;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import json.JsonNodes;
import kotlin.Result.Failure;
import sorting.KeyComparator;
import text.StringTools;
import text.TextCharsets;
import text.TextPattern;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class MapManifestUtil {

    /** Top-level layer keys. */
    public static final List<String> LAYER_KEYS =
            ArrayTools.asList(new String[]{"surface", "realms", "other_maps"});

    /**
     * Matches exactly 64 lowercase hex digits, the form computeFingerprint returns for a 32-byte
     * SHA-256 hash.
     */
    public static final TextPattern SHA256_HEX_PATTERN = new TextPattern("^[0-9a-f]{64}$");

    /**
     * One or more Unicode combining marks, which NFKD separates from their base letters.
     */
    public static final TextPattern DIACRITICS_PATTERN = new TextPattern("\\p{M}+");

    /**
     * Runs of whitespace, which normalizeText collapses to a single space.
     */
    public static final TextPattern WHITESPACE_PATTERN = new TextPattern("\\s+");

    /**
     * Computes a SHA-256 fingerprint, as lowercase hex, over the sorted realms
     * and their sorted assets.
     */
    public static final String computeFingerprint(SurfaceRef ref) {
        // Any throwable, including the checked exception getInstance can raise, is rethrown
        // unchanged through sneakyThrow, so the method declares no exceptions.
        try {
            NullChecks.requireParameter("<this>", ref);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The salt is hashed before any manifest data, so changing the salt string changes
            // every fingerprint even when the manifest is the same.
            String salt = "source-pixel-default-v1";
            Charset charset = TextCharsets.DEFAULT;
            byte[] bytes = salt.getBytes(charset);
            NullChecks.requireValue("getBytes(...)", bytes);
            digest.update(bytes);
            // Realms, and the assets inside each realm, are hashed in the order the comparator
            // gives rather than in list order.
            for (osrsRealmRecord record : (List<osrsRealmRecord>) IterableTools.sortedWith(
                    ref.manifest.realms, new KeyComparator(7))) {
                // For each realm the id goes first, then each asset's id, source, plane and tags,
                // all encoded in the default text charset.
                byte[] bytes2 = record.id.getBytes(charset);
                NullChecks.requireValue("getBytes(...)", bytes2);
                digest.update(bytes2);
                for (osrsRealmAsset asset : (List<osrsRealmAsset>) IterableTools.sortedWith(
                        record.assets, new KeyComparator(8))) {
                    byte[] bytes3 = String.valueOf(asset.id).getBytes(charset);
                    NullChecks.requireValue("getBytes(...)", bytes3);
                    digest.update(bytes3);
                    byte[] bytes4 = asset.source.getBytes(charset);
                    NullChecks.requireValue("getBytes(...)", bytes4);
                    digest.update(bytes4);
                    byte[] bytes5 = String.valueOf(asset.plane).getBytes(charset);
                    NullChecks.requireValue("getBytes(...)", bytes5);
                    digest.update(bytes5);
                    // Tags are joined with commas in their list order, so reordering an asset's
                    // tags changes the digest.
                    byte[] bytes6 = IterableTools.joinToString(
                            asset.tags, ",", null, null,
                            null, 62)
                            .getBytes(charset);
                    NullChecks.requireValue("getBytes(...)", bytes6);
                    digest.update(bytes6);
                }
            }
            byte[] hash = digest.digest();
            NullChecks.requireValue("digest(...)", hash);
            StringBuilder out = new StringBuilder();
            out.append("");
            int count = 0;
            // Each of the 32 hash bytes becomes two lowercase hex digits; %x formats a negative
            // Byte as its unsigned value, so -1 gives ff and 10 gives 0a, for 64 characters in
            // all.
            for (byte value : hash) {
                count++;
                if (count > 1) {
                    out.append("");
                }
                out.append(
                        String.format(
                                "%02x",
                                Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
            }
            out.append("");
            return out.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Normalizes text for client-side display-name matching. */
    public static final String normalizeText(String value) {
        NullChecks.requireParameter("value", value);
        // NFKD splits accented letters into a base letter plus a combining mark and expands
        // compatibility forms, so é becomes e plus a mark and the fi ligature becomes f and i.
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFKD);
        NullChecks.requireValue("normalize(...)", normalized);
        String stripped = DIACRITICS_PATTERN.replaceAll(normalized, "");
        // Lowercasing in Locale.ROOT keeps the result independent of the device language; for
        // example "  Café  Noir " becomes "cafe noir" once the marks are stripped, whitespace runs
        // are collapsed and the ends are trimmed.
        Locale root = Locale.ROOT;
        NullChecks.requireValue("ROOT", root);
        String lower = stripped.toLowerCase(root);
        NullChecks.requireValue("toLowerCase(...)", lower);
        return StringTools.trim(WHITESPACE_PATTERN.replaceAll(
                lower, " ")).toString();
    }

    /**
     * Reads the raster game bounds, coordinate scale and size from the manifest
     * inputs, or null when any of them is missing or invalid.
     */
    public static final SurfaceLayer envelopeFromManifest(
            osrsUndergroundRealmManifest manifest) {
        // The path read is inputs, then source_snapshots, then raster: game_bounds supplies min_x
        // and max_y, and the raster object itself supplies game_coord_scale, width and height.
        JsonElement inputsElement =
                manifest.inputs;
        if (inputsElement == null) {
            return null;
        }
        Object inputsResult;
        // Each level is converted inside a try; a missing key, or a conversion whose result is a
        // Failure, ends the walk with null.
        try {
            inputsResult = JsonNodes.asObject(inputsElement);
        } catch (Throwable e) {
            inputsResult = com.bumptech.glide.c_2.e(e);
        }
        JsonObject inputsObject = (JsonObject)
                (inputsResult instanceof Failure ? null : inputsResult);
        if (inputsObject == null) {
            return null;
        }
        JsonElement snapshotsElement =
                (JsonElement) inputsObject.get("source_snapshots");
        if (snapshotsElement == null) {
            return null;
        }
        Object snapshotsResult;
        try {
            snapshotsResult = JsonNodes.asObject(snapshotsElement);
        } catch (Throwable e) {
            snapshotsResult = com.bumptech.glide.c_2.e(e);
        }
        JsonObject snapshotsObject = (JsonObject)
                (snapshotsResult instanceof Failure ? null : snapshotsResult);
        if (snapshotsObject == null) {
            return null;
        }
        JsonElement rasterElement =
                (JsonElement) snapshotsObject.get("raster");
        if (rasterElement == null) {
            return null;
        }
        Object rasterResult;
        try {
            rasterResult = JsonNodes.asObject(rasterElement);
        } catch (Throwable e) {
            rasterResult = com.bumptech.glide.c_2.e(e);
        }
        JsonObject rasterObject = (JsonObject)
                (rasterResult instanceof Failure ? null : rasterResult);
        if (rasterObject == null) {
            return null;
        }
        JsonElement boundsElement =
                (JsonElement) rasterObject.get("game_bounds");
        if (boundsElement == null) {
            return null;
        }
        Object boundsResult;
        try {
            boundsResult = JsonNodes.asObject(boundsElement);
        } catch (Throwable e) {
            boundsResult = com.bumptech.glide.c_2.e(e);
        }
        JsonObject boundsObject = (JsonObject)
                (boundsResult instanceof Failure ? null : boundsResult);
        if (boundsObject == null) {
            return null;
        }
        JsonElement minXElement =
                (JsonElement) boundsObject.get("min_x");
        if (minXElement == null) {
            return null;
        }
        // If intOrNull does not give an Integer for a field that is present, the whole read
        // returns null and not a partial layer.
        Integer num = JsonNodes.intOrNull(JsonNodes.asPrimitive(minXElement));
        if (num == null) {
            return null;
        }
        int minX = (int) num;
        JsonElement maxYElement =
                (JsonElement) boundsObject.get("max_y");
        if (maxYElement == null) {
            return null;
        }
        Integer num2 = JsonNodes.intOrNull(JsonNodes.asPrimitive(maxYElement));
        if (num2 == null) {
            return null;
        }
        int maxY = (int) num2;
        JsonElement gameCoordScaleElement =
                (JsonElement) rasterObject.get("game_coord_scale");
        if (gameCoordScaleElement == null) {
            return null;
        }
        Integer num3 = JsonNodes.intOrNull(JsonNodes.asPrimitive(gameCoordScaleElement));
        if (num3 == null) {
            return null;
        }
        int gameCoordScale = (int) num3;
        JsonElement widthElement =
                (JsonElement) rasterObject.get("width");
        if (widthElement == null) {
            return null;
        }
        Integer num4 = JsonNodes.intOrNull(JsonNodes.asPrimitive(widthElement));
        if (num4 == null) {
            return null;
        }
        int width = (int) num4;
        JsonElement heightElement =
                (JsonElement) rasterObject.get("height");
        if (heightElement == null) {
            return null;
        }
        Integer num5 = JsonNodes.intOrNull(JsonNodes.asPrimitive(heightElement));
        if (num5 == null) {
            return null;
        }
        int height = (int) num5;
        Object result;
        // The SurfaceLayer constructor runs inside the same try and Failure check as the JSON
        // lookups, so whatever it throws takes that same path.
        try {
            result = new SurfaceLayer(
                    minX, maxY, gameCoordScale, width,
                    height);
        } catch (Throwable e) {
            result = com.bumptech.glide.c_2.e(e);
        }
        if (result instanceof Failure) {
            result = null;
        }
        return (SurfaceLayer) result;
    }

    /** Rethrows any throwable without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
