package o3;

import android.content.res.AssetManager;

import java.io.File;

/** Installs realm MBTiles assets from the app's assets into outputDir (the copy itself is MultiStepCoroutine kind 10). */
public final class RealmAssetInstaller {
    public final AssetManager assets;
    public final File outputDir;

    public RealmAssetInstaller(AssetManager assets, File outputDir) {
        this.assets = assets;
        this.outputDir = outputDir;
    }
}
