/*
 * Two navigation destinations, back and contents, with entries kept privately.
 */
package app.page2;

import enums.EnumEntryArray;
import enums.EnumEntryList;

public enum NavigationTarget {
    BACK,
    CONTENTS;

    private static final EnumEntryList entries = new EnumEntryArray(values());

    NavigationTarget() {
            }
}
