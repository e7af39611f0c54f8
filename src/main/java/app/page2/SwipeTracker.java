package app.page2;

import java.util.HashSet;
import java.util.Set;

/** Which native panels over the article take horizontal swipes (a panel is swipeable while enabled). */
public final class SwipeTracker {
    private final Set<String> enabledPanels = new HashSet<>();

    public final synchronized void setEnabled(String panel, boolean enabled) {
        if (enabled) {
            enabledPanels.add(panel);
        } else {
            enabledPanels.remove(panel);
        }
    }

    public final synchronized boolean isEnabled(String panel) {
        return enabledPanels.contains(panel);
    }
}
