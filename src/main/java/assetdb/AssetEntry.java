package assetdb;

/** Alias of androidx.profileinstaller.DexProfileData (package-private in the library); only held in arrays here. */
public final class AssetEntry {
}
