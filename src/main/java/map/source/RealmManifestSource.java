package map.source;

import android.content.res.AssetManager;

import map.underground.ManifestJsonCodec;

/** Where the realm manifest is read from: the app's assets, decoded with the codec's Json. */
public final class RealmManifestSource {
    public final AssetManager assets;
    public final ManifestJsonCodec codec;

    public RealmManifestSource(AssetManager assets, ManifestJsonCodec codec) {
        this.assets = assets;
        this.codec = codec;
    }
}
