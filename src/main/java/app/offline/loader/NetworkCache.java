package app.offline.loader;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.NoSuchAlgorithmException;

/**
 * The disk cache of load.php module responses: one .js file per URL (named by
 * ModuleCacheUtil.cacheFileName) in the app's cache dir. Its instance is a RealmViewHolder,
 * also read as ResourceLoader2.
 */
public class NetworkCache {
    public final File directory;

    public NetworkCache(Context context) {
        this.directory = new File(context.getCacheDir(), "module_cache");
        this.directory.mkdirs();
    }

    /** The cache file name of a load.php URL (ModuleCacheUtil.cacheFileName). */
    public static String fileNameFor(String url) {
        try {
            return ModuleCacheUtil.cacheFileName(url);
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores the module body fetched from url, replacing an earlier copy. */
    public final void put(String url, String body) {
        try {
            directory.mkdirs();
            Files.write(new File(directory, fileNameFor(url)).toPath(), body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            android.util.Log.w("ModuleCache", "Could not store " + url, e);
        }
    }
}
