/*
 * Two kinds of invocation target, TEMPLATE and MODULE, with a cached entries list.
 */
package app.page2;

import D3.EnumEntries;
import D3.EnumEntriesList;

public enum InvokeKind {
    TEMPLATE,
    MODULE;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    InvokeKind() {
    }
}
