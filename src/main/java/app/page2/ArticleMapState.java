package app.page2;

/** The state an article map fragment keeps for its map (nothing is read from it yet). */
public final class ArticleMapState {
}
