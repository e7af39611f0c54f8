/*
 * Drives the home feed screen: N inflates the layout, and Z wires the list, pull-to-refresh, error
 * line and random-page button to a NewsViewModel whose live data updates the views, then starts
 * the first load. Voice queries open SearchActivity, while feed links and random titles open
 * PageActivity. openRandomPage consumes nextRandomPage and asks NewsFragmentTasks to prefetch
 * another.
 */
package news.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.PlaceholderImageLoader;

import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.page.PageActivity;
import com.veltelix.osrswiki.search.SearchActivity;

import home.HapticType;
import home.NewsViewModel;

import kotlin.Unit;
import voice.VoiceRecognitionManager;

/**
 * The home screen: the wiki feed (recent updates, announcements, on-this-day, popular pages) under
 * pull-to-refresh, with an error line when a refresh fails. Voice search opens the search screen.
 */
public class NewsFragment extends g0.z_2 {
    public VoiceRecognitionManager voiceRecognitionManager;
    /** The random page title fetched ahead, or null when none is ready (WikiTaskCoroutine task 3). */
    public String nextRandomPage;
    private NewsViewModel viewModel;
    private SectionOwner adapter;
    private SwipeRefreshLayout swipeRefresh;
    private TextView errorText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This listener receives the activity results; Z creates a separate one for
        // pull-to-refresh.
        NewsFragmentListener listener = new NewsFragmentListener(this);
        // Created in onCreate because registerForActivityResult must be called before the fragment
        // is started. The callback turns a recognised query into a search.
        voiceRecognitionManager = new VoiceRecognitionManager(requireContext(),
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), listener),
                query -> {
                    openSearch((String) query);
                    return Unit.INSTANCE;
                });
    }

    public NewsViewModel getViewModel() {
        // Resolved on first use. A ViewModelProvider scoped to this fragment returns the same
        // NewsViewModel across configuration changes.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(NewsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void Z(View view, Bundle savedInstanceState) {
        swipeRefresh = view.findViewById(R.id.news_swipe_refresh);
        errorText = view.findViewById(R.id.news_error_text);
        RecyclerView list = view.findViewById(R.id.news_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter's click callback passes each feed URL to openArticle, which turns it into a
        // page title.
        adapter = new SectionOwner(new PlaceholderImageLoader(requireContext()), url -> {
            openArticle(url);
            return Unit.INSTANCE;
        });
        list.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(new NewsFragmentListener(this));

        NewsViewModel model = getViewModel();
        model.getFeedItems().observe(getViewLifecycleOwner(), sections -> {
            // The more-updates hook is recomputed on every emission, so it becomes null once the
            // model reports no further updates.
            adapter.onMoreClicked = model.hasMoreUpdates() ? () -> {
                model.loadMoreUpdates();
                return Unit.INSTANCE;
            } : null;
            adapter.submit(sections);
        });
        // Boolean.TRUE.equals treats a null value as not refreshing.
        model.isRefreshing().observe(getViewLifecycleOwner(), refreshing -> swipeRefresh.setRefreshing(Boolean.TRUE.equals(refreshing)));
        model.getErrorMessage().observe(getViewLifecycleOwner(), message -> {
            errorText.setText(message);
            // A null message hides the line; any non-null message shows it.
            errorText.setVisibility(message != null ? View.VISIBLE : View.GONE);
        });
        model.getHaptic().observe(getViewLifecycleOwner(), type -> {
            // Null values are ignored, so they play no feedback.
            if (type != null) {
                playHaptic(view, type);
                model.getHaptic().j(null);
            }
        });
        // Every observer is attached before this load starts, so the first results already reach
        // the views.
        model.loadNews(false);
        view.findViewById(R.id.news_random_button).setOnClickListener(v -> openRandomPage());
        // Prefetches a title with no follow-up, so the first tap on the random button can open a
        // page at once.
        NewsFragmentTasks.preloadNextRandomPage(this, null);
    }

    /** Opens the random page fetched ahead (fetching one first when none is ready), and fetches the next. */
    public void openRandomPage() {
        String title = nextRandomPage;
        // When nothing is ready, a fetch starts with a callback that retries only if a title
        // arrived, so a failed fetch does not loop.
        if (title == null) {
            NewsFragmentTasks.preloadNextRandomPage(this, () -> {
                if (nextRandomPage != null) {
                    openRandomPage();
                }
            });
            return;
        }
        // Cleared before opening so the same title is never opened twice; a fresh prefetch
        // follows.
        nextRandomPage = null;
        openPage(title);
        NewsFragmentTasks.preloadNextRandomPage(this, null);
    }

    private static void playHaptic(View view, HapticType type) {
        // SUCCESS maps to CONFIRM, ERROR maps to REJECT, and every other type gets the plain
        // virtual-key click.
        switch (type) {
            case SUCCESS:
                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
                return;
            case ERROR:
                view.performHapticFeedback(HapticFeedbackConstants.REJECT);
                return;
            default:
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    /** Opens a feed link: the page named by the URL's last path part, in PageActivity. */
    public void openArticle(String url) {
        String title = url;
        // Example: "/w/Karil%27s_crossbow" gives "Karil%27s_crossbow", decoded to
        // "Karil's_crossbow", then "Karil's crossbow". A URL without a slash is used whole.
        int slash = title.lastIndexOf('/');
        if (slash >= 0) {
            title = title.substring(slash + 1);
        }
        // Decoding runs before the underscore replacement, so an encoded underscore also becomes a
        // space.
        openPage(android.net.Uri.decode(title).replace('_', ' '));
    }

    private void openPage(String title) {
        // Only the title varies here; the other arguments are fixed and passed to the page screen
        // unchanged.
        PageActivity.Companion.start(requireContext(), title, null, 2, null, null);
    }

    public void openSearch(String query) {
        Intent intent = new Intent(requireContext(), SearchActivity.class);
        // The query travels to the search screen in its EXTRA_QUERY extra.
        intent.putExtra(SearchActivity.EXTRA_QUERY, query);
        startActivity(intent);
    }
}
