package app.media;

/** Companion of PlaceholderImageLoader (holds nothing the code reads). */
public final class PlaceholderImageLoaderCompanion {
}
