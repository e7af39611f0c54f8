package app.db;

/** Empty companion of ArticleMetaDao. */
public final class ArticleMetaDaoCompanion {
}
