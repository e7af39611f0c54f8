package typeface;

/** The app's text families, each drawn with the platform family the machine has for it. */
public enum FontFamily {
    ALEGREYA("serif");

    public final String systemFamily;

    FontFamily(String systemFamily) {
        this.systemFamily = systemFamily;
    }
}
