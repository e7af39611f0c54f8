package assetdb;

import androidx.profileinstaller.ProfileInstaller;

/** Alias of androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback (onCompressedAsset = the "profile is compressed" diagnostic). */
public interface AssetDatabaseListener extends ProfileInstaller.DiagnosticsCallback {
    default void onCompressedAsset() {
        onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null);
    }
}
