package app.realmcache

/** A realm asset already installed on disk; version is the content checksum it was installed from. */
interface LoadedRealmAsset {
    val version: String
}
