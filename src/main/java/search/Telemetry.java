/*
 * Parses an HTML string into a jsoup Document through one static method.
 */
package search;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/** Alias of org.jsoup.Jsoup.parse (WikiUtils.parseSections). */
public final class Telemetry {
    private Telemetry() {
    }

    public static Document parse(String html) {
        // Jsoup.parse always builds html, head and body, even for a fragment.
        return Jsoup.parse(html);
    }
}
