package app.ui;

/** Marker interface of the app's UI callbacks. */
public interface UiCallback {
}
