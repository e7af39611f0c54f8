package app.page2;

import theme.Theme;

/** Maps {@link Theme} (app.theme.AppTheme) ordinals to switch case labels. */
public abstract class ThemeSwitchMap {
    public static final int[] $SwitchMap$app$theme$AppTheme;

    static {
        // Ordinals not listed stay 0. The catch keeps the map usable if the constant no longer
        // exists.
        int[] map = new int[Theme.values().length];
        try {
            map[Theme.OSRS_DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$theme$AppTheme = map;
    }
}
