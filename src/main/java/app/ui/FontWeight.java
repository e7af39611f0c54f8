package app.ui;

/** typeface.FontStyle under the name the history list uses. */
public enum FontWeight {
    BOLD;
}
