/*
 * Keeps the views of the inflated article_drawer layout in public fields, each looked up once in
 * the constructor, so the article screen and its drawer code reach them without searching again.
 * The superclass gets the page scroller, contents list and content layout, so its code works on
 * these same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltelix.osrswiki.R;

import app.page2.ArticleChromeBinding;

/** View binding of R.layout.article_drawer: an article page with its sliding contents drawer. */
public class ArticleDrawerBinding extends ArticleChromeBinding {
    public final View root;
    public final View shadowImage;
    public final View contentLayout;
    public final View contentFrame;
    public final View backdropFrame;
    public final View pageContainer;
    public final View navMenuTriggerLayout;
    public final View toolbar;
    public final View scrim;
    public final View drawer;
    public final View contentsList;

    public ArticleDrawerBinding(View root) {
        // Java requires the super call first, so these three views are looked up on root inside
        // its arguments. contentsList and contentLayout are looked up again below and hold the
        // same views the superclass received.
        super(root.findViewById(R.id.article_page_scroller), root.findViewById(R.id.article_contents_list), root.findViewById(R.id.article_content_layout));
        this.root = root;
        this.shadowImage = root.findViewById(R.id.article_shadow_image);
        this.contentLayout = root.findViewById(R.id.article_content_layout);
        this.contentFrame = root.findViewById(R.id.article_content_frame);
        this.backdropFrame = root.findViewById(R.id.article_backdrop_frame);
        this.pageContainer = root.findViewById(R.id.article_page_container);
        this.navMenuTriggerLayout = root.findViewById(R.id.article_nav_menu_trigger_layout);
        this.toolbar = root.findViewById(R.id.article_toolbar);
        this.scrim = root.findViewById(R.id.article_scrim);
        this.drawer = root.findViewById(R.id.article_drawer);
        this.contentsList = root.findViewById(R.id.article_contents_list);
    }

    public static ArticleDrawerBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without being attached (false), so the caller adds the root
        // itself; container only supplies layout params.
        return new ArticleDrawerBinding(inflater.inflate(R.layout.article_drawer, container, false));
    }
}
