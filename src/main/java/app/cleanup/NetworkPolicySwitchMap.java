/*
 * Maps each NetworkPreference ordinal to a case number for switch statements: WIFI_ONLY maps to 1
 * and ANY maps to 2, and any other constant stays 0.
 */
package app.cleanup;

import app.reader.settings.NetworkPreference;

public abstract class NetworkPolicySwitchMap {

    public static final /* synthetic */ int[] switchMap$0;

    static {
        int[] iArr = new int[NetworkPreference.values().length];
        // A constant that cannot be resolved throws NoSuchFieldError, which is swallowed so that
        // its slot keeps the value 0.
        try {
            iArr[NetworkPreference.WIFI_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[NetworkPreference.ANY.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        switchMap$0 = iArr;
    }
}
