/*
 * A list item for a date header whose equality, hash code and text form depend only on dateString.
 */
package app.history;

import text.AccessibilityText;

public final class DateHeaderItem extends MapUtils {
    public final String dateString;

    public DateHeaderItem(String dateString) {
        this.dateString = dateString;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference falls through to true. Another DateHeaderItem is equal when L3.j.a
        // accepts the two strings.
        if (this == other) {
        } else {
            if (!(other instanceof DateHeaderItem)) return false;
            final DateHeaderItem dateHeaderItem = (DateHeaderItem)other;
            if (!L3.j.a(dateString, dateHeaderItem.dateString)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // dateString must be non-null here, since hashCode is called on it directly.
        return dateString.hashCode();
    }

    @Override
    public final String toString() {
        return AccessibilityText.concat("DateHeader(dateString=", dateString, ")");
    }
}
