package cache.offline;

/** The path of the file a saved response was written to, filled in by the writer before OfflineMetadataSaver stores it. */
public final class SourceInfo {
    public String value;
}
