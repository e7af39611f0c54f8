/*
 * Static helper that appends value to builder as a quoted, escaped JSON string, through
 * printQuoted.
 */
package app.jsonreader;

import kotlinx.serialization.json.internal.StringOpsKt;

/** Alias of kotlinx.serialization.json.internal.StringOpsKt (a is printQuoted). */
public final class w_2 {
    private w_2() {
    }

    public static void a(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
