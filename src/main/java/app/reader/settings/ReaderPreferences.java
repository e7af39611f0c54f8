/*
 * Holds the two swipe switches as an immutable pair; equals, hashCode and toString all cover both
 * flags.
 */
package app.reader.settings;

/** The article's swipe gestures: a left swipe opens the contents, a right swipe goes back. */
public final class ReaderPreferences {
    public final boolean contentsEnabled;
    public final boolean backEnabled;

    public ReaderPreferences(boolean contentsEnabled, boolean backEnabled) {
        this.contentsEnabled = contentsEnabled;
        this.backEnabled = backEnabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReaderPreferences && ((ReaderPreferences) other).contentsEnabled == contentsEnabled
                && ((ReaderPreferences) other).backEnabled == backEnabled;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398.
        return Boolean.hashCode(contentsEnabled) * 31 + Boolean.hashCode(backEnabled);
    }

    @Override
    public String toString() {
        return "ReaderPreferences(contentsEnabled=" + contentsEnabled + ", backEnabled=" + backEnabled + ")";
    }
}
