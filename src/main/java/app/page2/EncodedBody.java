/*
 * Holds a response's headers map, body and body text, with value equality over all three fields
 * and a hash and toString that match.
 */
package app.page2;

import java.util.Map;

import app.util.StringConcat;

public final class EncodedBody {
    public final o4.D_2 body;
    public final String bodyText;
    public final Map headers;

    public EncodedBody(Map map, o4.D_2 body, String bodyText) {
        L3.j.e("bodyText", bodyText);
        this.headers = map;
        this.body = body;
        this.bodyText = bodyText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodedBody)) {
            return false;
        }
        // Fields are compared in the order headers, body, bodyText, and the comparison stops at
        // the first difference.
        EncodedBody responseBreakpoints = (EncodedBody) obj;
        if (!L3.j.a(this.headers, responseBreakpoints.headers)) {
            return false;
        }
        if (!L3.j.a(this.body, responseBreakpoints.body)) {
            return false;
        }
        return L3.j.a(this.bodyText, responseBreakpoints.bodyText);
    }

    public final int hashCode() {
        int hashCode = this.headers.hashCode() * 31;
        o4.D_2 body = this.body;
        // The hash is (headers × 31 + body) × 31 + bodyText, with a null body counted as 0, so
        // equal fields give equal hashes.
        return this.bodyText.hashCode() + ((hashCode + (body == null ? 0 : body.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EncodedBody(headers=");
        sb.append(this.headers);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", bodyText=");
        return StringConcat.finishBuilder(sb, this.bodyText, ")");
    }
}
