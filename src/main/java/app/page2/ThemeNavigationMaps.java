/*
 * Builds three ordinal-to-case tables when the class loads. The Theme table maps only OSRS_DARK,
 * the DrawerState table maps BACK and CONTENTS, and the NavigationDecision table numbers four
 * values 1 to 4. Unlisted constants stay 0. Each store is wrapped so that a constant absent at
 * runtime leaves 0 instead of failing setup.
 */
package app.page2;

import theme.Theme;

// Ordinal lookup tables for switches over these enums.
public abstract class ThemeNavigationMaps {
    public static final int[] $SwitchMap$theme$Theme;
    public static final int[] $SwitchMap$app$page2$NavigationAction;
    public static final int[] $SwitchMap$app$page2$NavigationDecision;

    static {
        int[] themeMap = new int[Theme.values().length];
        try {
            themeMap[Theme.OSRS_DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$theme$Theme = themeMap;
        // This table is sized and indexed by DrawerState ordinals, although its field name refers
        // to NavigationAction.
        int[] actionMap = new int[DrawerState.values().length];
        try {
            actionMap[DrawerState.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DrawerState.CONTENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$page2$NavigationAction = actionMap;
        // If STALE had ordinal 3, decisionMap[3] would hold 4, and a switch reading that slot
        // would take its fourth case.
        int[] decisionMap = new int[NavigationDecision.values().length];
        try {
            decisionMap[NavigationDecision.WAITING_FOR_CLASSIFICATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            decisionMap[NavigationDecision.ALLOW_NAVIGATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            decisionMap[NavigationDecision.BLOCK_NAVIGATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            decisionMap[NavigationDecision.STALE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$page2$NavigationDecision = decisionMap;
    }
}
