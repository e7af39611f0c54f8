package app.reader.settings;

/** Has no members. It is the type of NetworkPreference.Companion. */
public final class NetworkPreferenceCompanion {}
