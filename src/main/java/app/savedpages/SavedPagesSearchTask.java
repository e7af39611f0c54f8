package app.savedpages;

import app.readinglist.ReadingListPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body of the saved-pages search (kind 1): finds the saved pages whose title or
 * description contains the query, ignoring case, and publishes them as the view model's results;
 * the loading flag is set while it runs.
 */
public final class SavedPagesSearchTask implements K3.p_2 {
    public final SavedPagesViewModel viewModel;
    public final String query;
    public final int kind;

    public SavedPagesSearchTask(SavedPagesViewModel viewModel, String query, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        viewModel.searchQuery.m(null, query);
        viewModel.isSearching.m(null, Boolean.TRUE);
        return BuildersKt.withContext(Dispatchers.getIO(), (K3.p_2) (s, c) -> {
            String needle = query.trim().toLowerCase(Locale.ROOT);
            List<ReadingListPage> found = new ArrayList<>();
            for (ReadingListPage page : viewModel.repository.getAllPages()) {
                if (contains(page.displayTitle, needle) || contains(page.apiTitle, needle) || contains(page.description, needle)) {
                    found.add(page);
                }
            }
            viewModel.searchResults.m(null, found);
            viewModel.isSearching.m(null, Boolean.FALSE);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }

    private static boolean contains(String text, String needle) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }
}
