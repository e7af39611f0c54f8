package app.page2;

/** Regular expressions over HTML start tags that the article HTML rewriting uses. */
public final class HtmlPatterns {
    /**
     * A class attribute inside a start tag's attribute text (quoted with " or '), its value in
     * group 1; ClassAttributeRewriter finds the value with it and strips the attribute with it.
     */
    public static final T3.j RE_SELF_CLOSE = new T3.j("(?i)(?<![\\w-])class\\s*=\\s*[\"']([^\"']*)[\"']");

    private HtmlPatterns() {
    }
}
