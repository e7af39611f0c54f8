/*
 * Robolectric tests of MainActivity's bottom bar. They check which fragment each tab puts in
 * fragment_container, what Back does from a section, and how window insets are split between the
 * bar and the section container. start() builds a resumed activity. tap() clicks a menu item's
 * view, idles the main looper so the fragment change commits, then returns the fragment now in the
 * container.
 */
package com.veltelix.osrswiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import app.history.HistoryFragment;
import app.more.MoreFragment;
import app.readinglist.search.SearchFragment2;

import com.veltelix.osrswiki.search.SearchActivity;

import news.ui.NewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's bottom bar: each item shows its own section; Back and the window insets as the code sets them. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment tap(MainActivity main, int item) {
        main.findViewById(item).performClick();
        // The fragment change is carried out on the main looper. Without idling, findFragmentById
        // could still return the previous section.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void eachBottomBarItemShowsItsSection() {
        MainActivity main = start();
        // The news section is the one shown at start.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NewsFragment);
        // The order ends on home, so the search check below expects the bar to stay on home.
        int[] items = {R.id.nav_saved, R.id.nav_history, R.id.nav_more, R.id.nav_home};
        Class<?>[] sections = {SearchFragment2.class, HistoryFragment.class, MoreFragment.class, NewsFragment.class};
        for (int i = 0; i < items.length; i++) {
            Fragment shown = tap(main, items[i]);
            assertEquals(sections[i], shown.getClass());
            // isShown also requires every ancestor to be visible, so a section added but hidden
            // fails here.
            assertTrue(shown.getView().isShown());
            assertEquals(items[i], main.bottomNav.getSelectedItemId());
        }
        // Search opens the search screen, which holds SearchFragment; the bar stays on the section shown.
        tap(main, R.id.nav_search);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(R.id.nav_home, main.bottomNav.getSelectedItemId());
        // Robolectric only records the started intent, so the search screen is built from it by
        // hand.
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.search_fragment_container)
                instanceof com.veltelix.osrswiki.search.SearchFragment);
    }

    @Test
    public void backFromASectionLeavesMainActivity() {
        MainActivity main = start();
        tap(main, R.id.nav_history);
        assertFalse(main.isFinishing());
        // One Back after switching sections finishes the activity, so switching sections leaves no
        // back stack entry to pop first.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void insetsMoveTheBarAboveTheNavigationBarAndPadTheSections() {
        MainActivity main = start();
        // 24 at the top for the status bar and 48 at the bottom for the navigation bar.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48))
                .build();
        ViewCompat.dispatchApplyWindowInsets(main.bottomNav, insets);
        // The bar takes the bottom 48 as a margin, while the container takes only the top 24 as
        // padding and no bottom padding.
        assertEquals(48, ((ConstraintLayout.LayoutParams) main.bottomNav.getLayoutParams()).bottomMargin);
        View container = main.findViewById(R.id.fragment_container);
        assertEquals(24, container.getPaddingTop());
        assertEquals(0, container.getPaddingBottom());
    }
}
