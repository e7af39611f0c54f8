/*
 * Holds an article request as given (raw page id and title) and derives from it the normalized
 * ArticlePreparationKey that the cache matches on. The constructor normalizes both parts and
 * throws IllegalArgumentException when neither survives. equals, hashCode and toString use only
 * the raw fields, so requests (0, "Foo") and (null, "Foo") are unequal even though their keys are
 * the same.
 */
package app.prewarm;

import java.util.regex.Pattern;

public final class ArticlePrewarmRequest {
    public static final PrewarmRequestFactory Companion = new PrewarmRequestFactory();
    public final Integer pageId;
    public final String title;
    public final ArticlePreparationKey key;

    public ArticlePrewarmRequest(Integer pageId, String title) {
        this.pageId = pageId;
        this.title = title;
        Integer safePageId = null;
        // Zero and negative ids are dropped, so (0, "Foo") is keyed on the title alone.
        if (pageId != null && pageId.intValue() > 0) {
            safePageId = pageId;
        }
        ArticlePrewarmRequest.Companion.getClass();
        String safeTitle = null;
        if (title != null) {
            String normalizedTitle = T3.l_2.N0(title).toString();
            String normalized = null;
            if (normalizedTitle != null) {
                String spaced = T3.t_2.i0(normalizedTitle, '_', ' ');
                // Any run of whitespace becomes one space, so "New  York" becomes "New York".
                Pattern pattern = Pattern.compile("\\s+");
                L3.j.d("compile(...)", pattern);
                String collapsed = pattern.matcher(spaced).replaceAll(" ");
                L3.j.d("replaceAll(...)", collapsed);
                // A title that ends up empty counts as absent rather than becoming an empty key.
                String nonEmpty = collapsed.length() <= 0 ? null : collapsed;
                if (nonEmpty != null) {
                    String capitalized = nonEmpty;
                    if (nonEmpty.length() > 0) {
                        char firstChar = nonEmpty.charAt(0);
                        StringBuilder builder = new StringBuilder();
                        // Only the first character is uppercased and the rest is kept as it is, so
                        // "new york" becomes "New york".
                        String upperFirst = String.valueOf(Character.toUpperCase(firstChar));
                        builder.append(upperFirst);
                        String rest = nonEmpty.substring(1);
                        L3.j.d("substring(...)", rest);
                        builder.append(rest);
                        capitalized = builder.toString();
                    }
                    normalized = capitalized;
                }
            }
            safeTitle = normalized;
        }
        this.key = new ArticlePreparationKey(safePageId, safeTitle);
        // The key is assigned before this check, but the throw means no instance is returned; a
        // blank title with no positive id is rejected.
        if (safePageId == null && safeTitle == null) {
            throw new IllegalArgumentException("An article prewarm request needs a positive page id or a non-blank title.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticlePrewarmRequest)) {
            return false;
        }
        ArticlePrewarmRequest articlePrewarmRequest = (ArticlePrewarmRequest) obj;
        if (!L3.j.a(this.pageId, articlePrewarmRequest.pageId)) {
            return false;
        }
        return L3.j.a(this.title, articlePrewarmRequest.title);
    }

    @Override
    public final int hashCode() {
        Integer id = this.pageId;
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        String str = this.title;
        return hash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ArticlePrewarmRequest(pageId=" + this.pageId + ", title=" + this.title + ")";
    }
}
