package app.settings;

import app.reader.settings.ReaderPreferences;

/** The article's edge-swipe settings: back swipe and contents swipe enabled. */
public final class GestureSettings {
    public final boolean backSwipeEnabled;
    public final boolean contentsSwipeEnabled;

    public GestureSettings(ReaderPreferences reader) {
        this.backSwipeEnabled = reader.backEnabled;
        this.contentsSwipeEnabled = reader.contentsEnabled;
    }
}
