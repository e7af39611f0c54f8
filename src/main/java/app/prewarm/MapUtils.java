package app.prewarm;

/** Companion object of PrewarmCache (no members). */
public final class MapUtils {
}
