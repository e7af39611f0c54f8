package app.reader.settings;

/** Has no members. It is the type of UpdatePolicy.Companion. */
public final class SearchCacheEntry {}
