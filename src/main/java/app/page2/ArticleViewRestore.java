/*
 * Holds a single scroll offset, with equality, hash code and string form all derived from scrollY
 * alone, so two instances with the same offset are interchangeable.
 */
package app.page2;

public final class ArticleViewRestore {
    public final int scrollY;

    public ArticleViewRestore(int scrollY) {
        this.scrollY = scrollY;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("osrsArticleViewRestore(scrollY=");
        builder.append(this.scrollY);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.scrollY);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true; otherwise the other object must be an
        // ArticleViewRestore with an equal scrollY, and null returns false.
        if (this != other) {
            if (other instanceof ArticleViewRestore) {
                if (this.scrollY != ((ArticleViewRestore) other).scrollY) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
