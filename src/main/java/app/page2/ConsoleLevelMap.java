/*
 * Maps console message levels to small case numbers for switch statements: ERROR to 1, WARNING to
 * 2, and every other level to 0.
 */
package app.page2;

import android.webkit.ConsoleMessage;

// Ordinal lookup table for switches over console message levels.
public abstract class ConsoleLevelMap {
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

    static {
        int[] levelMap = new int[ConsoleMessage.MessageLevel.values().length];
        try {
            // Each store sits in its own try, so a level missing from the runtime enum leaves its
            // slot at 0 instead of failing class setup.
            levelMap[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = levelMap;
    }
}
