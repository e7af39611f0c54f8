/*
 * Exposes AccessibilityNodeInfoCompat's shared click action as a static field, for callers that
 * add or match the standard click action.
 */
package app.node;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Alias of AccessibilityNodeInfoCompat.AccessibilityActionCompat: clickAction = ACTION_CLICK. */
public class NodeAction {
    public static final AccessibilityNodeInfoCompat.AccessibilityActionCompat clickAction =
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK;
}
