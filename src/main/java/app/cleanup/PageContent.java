/*
 * Immutable value holding one text string. Equality, hash and text form all depend only on that
 * string.
 */
package app.cleanup;

import L3.j;

public final class PageContent implements ActionModeCallback {

    public final String text;

    public PageContent(String str) {
        super();
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageContent)) {
            return false;
        }
        PageContent pageContent = (PageContent) obj;
        if (!j.a(this.text, pageContent.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on text directly, so a PageContent built with null text throws
        // NullPointerException when it is hashed.
        return this.text.hashCode();
    }

    public final String toString() {
        String str = this.text;
        StringBuilder sb = new StringBuilder("Content(text=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
