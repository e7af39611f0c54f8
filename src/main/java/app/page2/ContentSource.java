package app.page2;

/** Where a downloaded article's text came from: the network or a local cache. */
public enum ContentSource {
    NETWORK,
    CACHE
}
