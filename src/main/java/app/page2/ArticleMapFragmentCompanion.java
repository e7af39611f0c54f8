package app.page2;

/** Companion of ArticleMapFragment (holds nothing the code reads). */
public final class ArticleMapFragmentCompanion {
}
