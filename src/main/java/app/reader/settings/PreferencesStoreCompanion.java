package app.reader.settings;

/** Has no members. It is the type of PreferencesStore.Companion. */
public final class PreferencesStoreCompanion {}
