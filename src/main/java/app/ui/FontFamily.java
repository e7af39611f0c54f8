package app.ui;

/** typeface.FontFamily under the name the history list uses. */
public enum FontFamily {
    ALEGREYA;
}
