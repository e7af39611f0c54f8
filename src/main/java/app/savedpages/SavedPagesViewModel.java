package app.savedpages;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Y_2;

import app.db.AppComponent;
import app.readinglist.ReadingListPage;
import app.readinglist.db.ReadingListRepository;

import java.util.Collections;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import Z3.l0_2;

/**
 * View model of the saved-pages screens: the saved pages as they change in the database, the
 * saved-pages search (query, results, loading flag), one-off screen actions, and removal of a
 * page.
 */
public class SavedPagesViewModel extends AndroidViewModel {
    public final ReadingListRepository repository;
    /** Every saved page; emits again whenever the ReadingListPage table changes. */
    public final Flow savedPages;
    public final l0_2 searchQuery = new l0_2(StateFlowKt.MutableStateFlow(""));
    public final l0_2 searchResults = new l0_2(StateFlowKt.MutableStateFlow(Collections.emptyList()));
    public final l0_2 isSearching = new l0_2(StateFlowKt.MutableStateFlow(Boolean.FALSE));
    /** Screen actions for the saved-pages fragment (see SearchFragment2.handleAction). */
    public final MutableSharedFlow actions = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.DROP_OLDEST);

    public SavedPagesViewModel(Application application) {
        super(application);
        this.repository = AppComponent.getDatabase().readingListRepository();
        this.savedPages = repository.observeAll();
    }

    /**
     * Removes the page row and drops its offline data (files, article_meta, full-text entry), off the main thread.
     * Not cancelled with the view model: the saved-pages fragment makes a pending removal final as its view goes.
     */
    public final void delete(ReadingListPage page) {
        W3.C_2.r(Y_2.g(this), Dispatchers.getIO().plus(kotlinx.coroutines.NonCancellable.INSTANCE), null, (K3.p_2) (scope, continuation) -> {
            repository.deletePage(page);
            return new app.cleanup.SavedPagesCleaner(getApplication(), AppComponent.getDatabase(), request -> null)
                    .cleanUpPages(Collections.singletonList(page), false, 0L, (kotlin.coroutines.Continuation) continuation);
        }, 2);
    }
}
