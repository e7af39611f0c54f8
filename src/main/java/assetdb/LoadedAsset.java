/*
 * Holder with final fields that pairs an asset's bytes with their source and a gzip flag.
 */
package assetdb;

public final class LoadedAsset {
    public final AssetSource source;
    public final byte[] data;
    public final boolean isGzip;

    public LoadedAsset(AssetSource source, byte[] data, boolean isGzip) {
        this.source = source;
        this.data = data;
        this.isGzip = isGzip;
    }
}
