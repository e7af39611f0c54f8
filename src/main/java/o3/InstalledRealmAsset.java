package o3;

import java.io.File;

/** A realm MBTiles file installed from the app assets: the file, its SHA-256, the install time in ns and whether a verified copy was reused. */
public final class InstalledRealmAsset implements app.realmcache.LoadedRealmAsset {
    public final File file;
    public final String sha256;
    public final long elapsedNanos;
    public final boolean reused;

    public InstalledRealmAsset(File file, String sha256, long elapsedNanos, boolean reused) {
        this.file = file;
        this.sha256 = sha256;
        this.elapsedNanos = elapsedNanos;
        this.reused = reused;
    }

    /** The version a cached entry is matched by: the checksum it was installed from. */
    @Override
    public String getVersion() {
        return sha256;
    }
}
