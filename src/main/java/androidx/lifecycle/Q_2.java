package androidx.lifecycle;

import android.view.accessibility.AccessibilityManager;

/** Alias of material's API 29 helper: AccessibilityManager.getRecommendedTimeoutMillis with the original duration 0 inlined. */
public final class Q_2 {
    private Q_2() {
    }

    public static int b(AccessibilityManager manager, int flags) {
        return manager.getRecommendedTimeoutMillis(0, flags);
    }
}
