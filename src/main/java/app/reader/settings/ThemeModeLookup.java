/*
 * Maps a stored string to a ThemeMode by scanning the entries for one whose getValue matches
 * through L3.j.a.
 */
package app.reader.settings;

public final class ThemeModeLookup {
    public static ThemeMode findThemeMode(String themeMode) {
        // Returns the theme mode whose stored value matches, falling back to following the system
        x3.c_2 themeModes = (x3.c_2) ThemeMode.getEntries();
        L3.b_2 iterator = new L3.b_2(7, themeModes);
        ThemeMode themeModeStorage = null;
        // The first match in getEntries order wins, so a repeated value would resolve to the
        // earlier constant.
        while (true) {
            if (iterator.hasNext()) {
                Object themeModeChild = (Object) iterator.next();
                if (((L3.j.a(((ThemeMode) themeModeChild).getValue(), themeMode)))) {
                    themeModeStorage = (ThemeMode) themeModeChild;
                    break;
                }
            } else {
                break;
            }
        }
        ThemeMode themeMode1 = themeModeStorage;
        if (themeMode1 == null) {
            themeMode1 = ThemeMode.FOLLOW_SYSTEM;
        }
        return themeMode1;
    }
}
