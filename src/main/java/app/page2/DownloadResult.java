/*
 * Immutable value holding one downloaded article: the processed HTML, its ParseResult, its
 * ContentSource and optional ready-to-paint HTML, plus a PreparedPage derived from the parse
 * title. equals, hashCode and toString cover the five logical parts and leave page out, which
 * stays consistent because page depends only on parseResult and a fixed 0.
 */
package app.page2;

import com.veltelix.osrswiki.network.model.ParseResult;

import textutil.Strings;

public final class DownloadResult {
    public final String processedHtml;
    public final ParseResult parseResult;
    public final ContentSource source;
    public final String readyToPaintHtml;
    public final app.prewarm.PreparedPage page;

    public DownloadResult(String processedHtml, ParseResult parseResult, ContentSource source, String readyToPaintHtml) {
        L3.j.e("processedHtml", processedHtml);
        L3.j.e("parseResult", parseResult);
        L3.j.e("source", source);
        this.processedHtml = processedHtml;
        this.parseResult = parseResult;
        this.source = source;
        this.readyToPaintHtml = readyToPaintHtml;
        // A null title becomes an empty string, so PreparedPage is never handed a null title.
        this.page = new app.prewarm.PreparedPage(0, parseResult.title == null ? "" : parseResult.title);
    }

    public final String getProcessedHtml() {
        return this.processedHtml;
    }

    public final ContentSource getSource() {
        return this.source;
    }

    // The background URL list is always the shared empty list.
    @Override
    public final boolean equals(Object obj) {
        // source is compared with ==, so two results match only when they hold the very same
        // ContentSource constant.
        return this == obj || ((obj instanceof DownloadResult) && L3.j.a(this.processedHtml, ((DownloadResult) obj).processedHtml) && L3.j.a(this.parseResult, ((DownloadResult) obj).parseResult) && x3.q_2.b.equals(x3.q_2.b) && this.source == ((DownloadResult) obj).source && L3.j.a(this.readyToPaintHtml, ((DownloadResult) obj).readyToPaintHtml));
    }

    // The empty background URL list contributes a hash of 1.
    @Override
    public final int hashCode() {
        // Worked out: h = ((31*processedHtml + parseResult)*31 + 1)*31 + source, then h*31 +
        // readyToPaintHtml, where a null readyToPaintHtml adds 0.
        return ((this.source.hashCode() + ((this.parseResult.hashCode() + (this.processedHtml.hashCode() * 31)) * 31 + 1) * 31) * 31) + (this.readyToPaintHtml == null ? 0 : this.readyToPaintHtml.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DownloadResult(processedHtml=");
        sb.append(this.processedHtml);
        sb.append(", parseResult=");
        sb.append(this.parseResult);
        sb.append(", backgroundUrls=");
        sb.append(x3.q_2.b);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", readyToPaintHtml=");
        return Strings.finish(sb, this.readyToPaintHtml, ")");
    }
}
