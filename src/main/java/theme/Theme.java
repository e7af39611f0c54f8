package theme;

/** The article page themes; getKey() is the name the page's CSS and the preview cache use. */
public enum Theme {
    OSRS_LIGHT("osrs_light"),
    OSRS_DARK("osrs_dark");

    private final String key;

    Theme(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
