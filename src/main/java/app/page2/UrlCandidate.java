/*
 * Pairs a URL with its descriptor string, with value equality, a hash over both fields, and a
 * toString labelled Candidate.
 */
package app.page2;

import app.util.StringConcat;

public final class UrlCandidate {
    public final String url;
    public final String descriptor;

    public UrlCandidate(String url, String descriptor) {
        L3.j.e("url", url);
        L3.j.e("descriptor", descriptor);
        this.url = url;
        this.descriptor = descriptor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlCandidate)) {
            return false;
        }
        UrlCandidate urlCandidate = (UrlCandidate) obj;
        if (!L3.j.a(this.url, urlCandidate.url)) {
            return false;
        }
        return L3.j.a(this.descriptor, urlCandidate.descriptor);
    }

    public final int hashCode() {
        // The hash is url × 31 + descriptor, which fits equals: it compares url first and then
        // descriptor.
        return this.descriptor.hashCode() + (this.url.hashCode() * 31);
    }

    public final String toString() {
        return StringConcat.concat5("Candidate(url=", this.url, ", descriptor=", this.descriptor, ")");
    }
}
