package app.settings;

import app.reader.settings.ReaderPreferences;

/** The article's swipe settings as the drawer reads them: back swipe and contents swipe enabled. */
public final class ReaderSettings {
    public final boolean backEnabled;
    public final boolean contentsEnabled;

    public ReaderSettings(ReaderPreferences reader) {
        this.backEnabled = reader.backEnabled;
        this.contentsEnabled = reader.contentsEnabled;
    }
}
