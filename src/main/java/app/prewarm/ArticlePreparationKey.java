/*
 * Identifies an article for prewarm caching by an optional page id and an optional normalized
 * title. toCacheKey builds one string form that prefers the id, matches gives the looser
 * comparison used for cache lookups, and equals and hashCode compare both fields exactly.
 */
package app.prewarm;

public final class ArticlePreparationKey {
    public final Integer pageId;
    public final String normalizedTitle;

    public ArticlePreparationKey(Integer pageId, String normalizedTitle) {
        this.pageId = pageId;
        this.normalizedTitle = normalizedTitle;
    }

    /**
     * The id form comes from A.AccessibilityText.i with the "id:" prefix; the "title:" form is
     * used only when there is no id or that call returns null.
     */
    public final String toCacheKey() {
        Integer id = this.pageId;
        if (id != null) {
            String idKey = A.AccessibilityText.i(id.intValue(), "id:");
            if (idKey != null) {
                return idKey;
            }
        }
        String str = this.normalizedTitle;
        // With neither field set, the result is just the "title:" prefix.
        if (str == null) {
            str = "";
        }
        return "title:".concat(str);
    }

    /**
     * Looser than equals: ids decide when both keys have one, so (5, "Foo") matches (5, "Bar") but
     * not (6, "Foo"); titles decide only when either side lacks an id, so (null, "Foo") matches
     * (7, "Foo"); (5, null) against (null, "Foo") does not match.
     */
    public final boolean matches(ArticlePreparationKey other) {
        L3.j.e("other", other);
        Integer id = this.pageId;
        if (id != null && (other.pageId) != null) {
            return id.equals(other.pageId);
        }
        String str = this.normalizedTitle;
        if (str != null && (other.normalizedTitle) != null) {
            return str.equals(other.normalizedTitle);
        }
        return false;
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ArticlePreparationKey)) return false;
        ArticlePreparationKey other = (ArticlePreparationKey) obj;
        if (!L3.j.a(this.pageId, other.pageId)) return false;
        if (!L3.j.a(this.normalizedTitle, other.normalizedTitle)) return false;
        return true;
    }

    @Override public final int hashCode() {
        Integer id = this.pageId;
        int result = ((id == null ? 0 : id.hashCode()) * 31) + (this.normalizedTitle == null ? 0 : this.normalizedTitle.hashCode());
        return result;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder("ArticlePreparationKey(pageId=");
        sb.append(this.pageId);
        sb.append(", normalizedTitle=");
        sb.append(this.normalizedTitle);
        sb.append(")");
        return sb.toString();
    }
}
