package app.page2;

/** Companion holder of {@link RequestTracker}. */
public final class WebRequestCompanion {
}
