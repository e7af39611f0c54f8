package app.page2;

import android.view.View;

/** The chrome views an ArticleChrome host hands to ArticleChromeController. */
public class ArticleChromeBinding {
    /** A com.veltelix.osrswiki.view.PageScrollerView. */
    public final View pageScrollerView;
    /** A ListView of the article's sections. */
    public final View sectionsListView;
    /** The DrawerLayout holding the sections list. */
    public final View pageDrawerLayout;

    public ArticleChromeBinding(View pageScrollerView, View sectionsListView, View pageDrawerLayout) {
        this.pageScrollerView = pageScrollerView;
        this.sectionsListView = sectionsListView;
        this.pageDrawerLayout = pageDrawerLayout;
    }
}
