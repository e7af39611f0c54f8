package com.veltelix.osrswiki.page;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;
import com.veltelix.osrswiki.R;

import app.page.PageActivityCompanion;
import app.page2.ArticleArgs;
import app.page2.PageDrawerFragment;

/**
 * The article screen: hosts one PageFragment for the article named by the intent extras. Open an
 * article with PageActivity.Companion.start(context, title, pageId, source, snippet, thumbnailUrl).
 */
public class PageActivity extends h.j {
    public static final PageActivityCompanion Companion = new PageActivityCompanion();
    public static final String EXTRA_PAGE_TITLE = "com.veltelix.osrswiki.page.EXTRA_PAGE_TITLE";
    public static final String EXTRA_PAGE_ID = "com.veltelix.osrswiki.page.EXTRA_PAGE_ID";
    public static final String EXTRA_PAGE_SOURCE = "com.veltelix.osrswiki.page.EXTRA_PAGE_SOURCE";
    public static final String EXTRA_PAGE_SNIPPET = "com.veltelix.osrswiki.page.EXTRA_PAGE_SNIPPET";
    public static final String EXTRA_PAGE_THUMBNAIL = "com.veltelix.osrswiki.page.EXTRA_PAGE_THUMBNAIL";
    public static final String EXTRA_PAGE_SCROLL_Y = "com.veltelix.osrswiki.page.EXTRA_PAGE_SCROLL_Y";
    public static final String FRAGMENT_TAG = "PageFragmentTag";
    public static final String DRAWER_TAG = "PageDrawerFragmentTag";

    /** True while the toolbar is collapsed away. */
    public boolean collapsed;
    public float collapseOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        MaterialToolbar toolbar = findViewById(R.id.page_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        String title = getIntent().getStringExtra(EXTRA_PAGE_TITLE);
        setTitle(title != null ? title : "");
        if (savedInstanceState == null) {
            showDrawer(getIntent().getExtras());
        }
    }

    /** Shows the article named by extras: a PageDrawerFragment (contents drawer) that adds the PageFragment itself. */
    private void showDrawer(Bundle extras) {
        PageDrawerFragment drawer = new PageDrawerFragment();
        drawer.setArguments(extras != null ? new Bundle(extras) : new Bundle());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.page_fragment_container, drawer, DRAWER_TAG)
                .commit();
    }

    /** The PageFragment shown (inside the drawer fragment), or null before it is added. */
    public PageFragment pageFragment() {
        androidx.fragment.app.Fragment drawer = getSupportFragmentManager().findFragmentByTag(DRAWER_TAG);
        androidx.fragment.app.Fragment fragment = drawer != null && drawer.isAdded() ? drawer.getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG) : null;
        return fragment instanceof PageFragment ? (PageFragment) fragment : null;
    }

    /** The arguments of the article shown, read from the intent extras. */
    public ArticleArgs getCurrentArgs() {
        Bundle extras = getIntent().getExtras();
        return ArticleArgs.Companion.fromBundle(extras != null ? extras : new Bundle());
    }

    /**
     * Shows args: the same article only scrolls to args.scrollY, another article replaces the
     * fragment. requested and intent are the request that led here; the intent takes the new extras.
     */
    public void applyArgs(ArticleArgs args, ArticleArgs requested, Intent intent) {
        Intent next = intent != null ? intent : getIntent();
        next.putExtras(args.toBundle());
        setIntent(next);
        PageFragment current = pageFragment();
        String shownTitle = current != null && current.getArguments() != null ? current.getArguments().getString("pageTitle") : null;
        if (current != null && args.pageTitle != null && args.pageTitle.equals(shownTitle)) {
            if (current.binding != null) {
                current.binding.webView.scrollTo(0, args.scrollY);
            }
            return;
        }
        setTitle(args.pageTitle != null ? args.pageTitle : "");
        showDrawer(next.getExtras());
    }

    /** Lays the toolbar out again for the current collapse offset. */
    public void updateLayout() {
        setCollapseOffset(collapseOffset);
    }

    /** Moves the toolbar up by offset pixels (0 = fully shown). */
    public void setCollapseOffset(float offset) {
        collapseOffset = offset;
        MaterialToolbar toolbar = findViewById(R.id.page_toolbar);
        if (toolbar != null) {
            toolbar.setTranslationY(-offset);
        }
    }
}
