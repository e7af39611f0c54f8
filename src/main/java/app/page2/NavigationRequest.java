/*
 * Pairs an ArticleRestorer with a K3.a_2 callback; both fields are fixed at construction.
 */
package app.page2;

public final class NavigationRequest {
    public final ArticleRestorer target;
    public final K3.a_2 callback;

    public NavigationRequest(ArticleRestorer target, K3.a_2 callback) {
        this.target = target;
        this.callback = callback;
    }
}
