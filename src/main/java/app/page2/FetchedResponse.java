/*
 * Holds raw response bytes with their content type, with equals, hashCode and toString over both
 * fields.
 */
package app.page2;

import java.util.Arrays;

import app.util.StringConcat;

public final class FetchedResponse {
    public final byte[] body;
    public final String contentType;

    public FetchedResponse(byte[] body, String contentType) {
        this.body = body;
        this.contentType = contentType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchedResponse)) {
            return false;
        }
        FetchedResponse assetResponse = (FetchedResponse) obj;
        return L3.j.a(this.body, assetResponse.body) && L3.j.a(this.contentType, assetResponse.contentType);
    }

    public final int hashCode() {
        // The hash reads the array contents through Arrays.hashCode, so separate arrays holding
        // the same bytes hash alike; toString likewise prints each byte.
        return this.contentType.hashCode() + (Arrays.hashCode(this.body) * 31);
    }

    public final String toString() {
        return StringConcat.concat5("FetchedResponse(body=", Arrays.toString(this.body), ", contentType=", this.contentType, ")");
    }
}
