/*
 * Holds one snapshot of the reader's look in final fields: theme mode, whether tables are
 * collapsed and their cells wrapped, a nested ReaderPreferences and a floor numbering mode string.
 * PreferencesStore builds a fresh instance from SharedPreferences on each commit and publishes it.
 * equals and hashCode compare and combine all five fields rather than identity.
 */
package app.reader.settings;

public final class AppearancePreferences {
    public final ThemeMode themeMode;
    public final boolean collapseTables;
    public final boolean wrapTableCells;
    public final ReaderPreferences reader;
    public final String floorNumberingMode;

    /**
     * Only floorNumberingMode is passed to L3.j.e here; the other reference fields are stored as
     * given.
     */
    public AppearancePreferences(ThemeMode themeMode, boolean collapseTables, boolean wrapTableCells, ReaderPreferences reader, String floorNumberingMode) {
        L3.j.e("floorNumberingMode", floorNumberingMode);
        this.themeMode = themeMode;
        this.collapseTables = collapseTables;
        this.wrapTableCells = wrapTableCells;
        this.reader = reader;
        this.floorNumberingMode = floorNumberingMode;
    }

    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof AppearancePreferences)) {
            return false;
        }
        AppearancePreferences appearancePreferences = (AppearancePreferences) o2;
        // Theme mode is compared by reference, which for enum constants is the same as value
        // equality; reader and floorNumberingMode go through L3.j.a instead.
        if (themeMode != appearancePreferences.themeMode) {
            return false;
        }
        if (collapseTables != appearancePreferences.collapseTables) {
            return false;
        }
        if (wrapTableCells != appearancePreferences.wrapTableCells) {
            return false;
        }
        if (!L3.j.a(this.reader, appearancePreferences.reader)) {
            return false;
        }
        return L3.j.a(this.floorNumberingMode, appearancePreferences.floorNumberingMode);
    }

    public final int hashCode() {
        // themeMode.hashCode(), reader.hashCode() and floorNumberingMode.hashCode() are called
        // directly, so all three must be non-null when hashing; the two flags are folded in
        // through A.k_2.e.
        int d = A.k_2.e(A.k_2.e(themeMode.hashCode() * 31, 31, collapseTables), 31, wrapTableCells);
        int hashCode = (d + reader.hashCode()) * 31;
        hashCode = (hashCode + floorNumberingMode.hashCode());
        return hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppearancePreferences(themeMode=");
        sb.append(themeMode);
        sb.append(", collapseTables=");
        sb.append(collapseTables);
        sb.append(", wrapTableCells=");
        sb.append(wrapTableCells);
        sb.append(", reader=");
        sb.append(String.valueOf(reader));
        sb.append(", floorNumberingMode=");
        return A.k_2.r(sb, floorNumberingMode, ")");
    }
}
