package assetdb;

/** Source of a LoadedAsset (a profileinstaller internal); only held here. */
public interface AssetSource {
}
