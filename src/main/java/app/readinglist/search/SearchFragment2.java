package app.readinglist.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.LazyViewModel;
import app.history.SwipeDeleteCallback;
import app.history.ValueProvider;
import app.history.ViewModelStateProvider;
import app.readinglist.ReadingListPage;

import bars.TransientBar;

import databinding.SavedPagesBinding;

import downloads.ResultsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import viewmodels.SavedPagesViewModel;
import voice.VoiceRecognitionManager;

/**
 * The Saved pages screen (also named SavedPagesFragment): the pages saved for offline reading with
 * their download status, a search bar that opens the saved-pages search, voice search, and swipe
 * to remove a page with an undo snackbar.
 */
public final class SearchFragment2 extends g0.z_2 {
    public static final String ACTION_RETRY_FAILED_DOWNLOADS = "retry_failed_downloads";
    public static final String ACTION_DELETE_ALL = "delete_all";

    public final Lazy<SavedPagesViewModel> viewModel;
    /** The same view model, under the name SavedPagesFragmentAction reads. */
    public final Lazy<SavedPagesViewModel> viewModelHolder;
    /** Ids of removed pages that stay hidden while their removal can still be undone. */
    public final Set<Object> pendingRemovalIds = new LinkedHashSet<>();
    /** The same set, under the name the undo action reads. */
    public final Set<Object> pageIds = pendingRemovalIds;
    /** The page awaiting removal, and its snackbar; the page is deleted for good when its snackbar is dismissed other than by undo, another removal starts or the view goes. */
    public ReadingListPage pendingDeletedPage;
    public TransientBar undoSnackbar;
    /** Cleared by the undo action before it calls refreshUi. */
    public Object lastRemoved;
    public Object undoItem;
    public SavedPagesBinding binding;
    public ResultsAdapter savedPagesAdapter;
    public VoiceRecognitionManager voiceRecognitionManager;
    public ContentOfflineStorageManager contentOfflineStorageManager;
    private List<ReadingListPage> allPages = Collections.emptyList();
    private final ActivityResultLauncher<Intent> voiceLauncher;

    public SearchFragment2() {
        w3.e_2 owner = new w3.m_2(new ValueProvider(6, new ValueProvider(5, this)));
        this.viewModel = new LazyViewModel<>(SavedPagesViewModel.class, new ViewModelStateProvider(owner, 4),
                (K3.a_2) this::l, new ViewModelStateProvider(owner, 5));
        this.viewModelHolder = viewModel;
        this.voiceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> voiceRecognitionManager.handleResult(result.getResultCode(), result.getData()));
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SavedPagesBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void Z(View view, Bundle savedInstanceState) {
        contentOfflineStorageManager = new ContentOfflineStorageManager(requireContext().getApplicationContext());
        // A recognized phrase opens the saved-pages search with it as the query.
        voiceRecognitionManager = new VoiceRecognitionManager(requireContext(), voiceLauncher, new SavedPagesAction(this, 3));
        savedPagesAdapter = new ResultsAdapter(new SavedPagesAction(this, 0), new SavedPagesAction(this, 1));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(savedPagesAdapter);
        app.prefetch.ViewportTracker.attach(binding.recyclerView, new app.history.ListCallback(5, this), app.prefetch.ViewportTracker.schedulePrewarm());
        new ItemTouchHelper(new SwipeDeleteCallback(this, new SavedPagesAction(this, 2))).attachToRecyclerView(binding.recyclerView);
        binding.searchBar.setOnClickListener(new SavedPagesClickListener(this, 0));
        binding.voiceSearchButton.setOnClickListener(new SavedPagesClickListener(this, 1));
        // The screen's menu: each item is handed to handleAction through the view model's actions.
        binding.root.findViewById(com.veltelix.osrswiki.R.id.saved_pages_menu_button).setOnClickListener(button -> {
            android.widget.PopupMenu menu = new android.widget.PopupMenu(requireContext(), button);
            menu.getMenu().add(0, 0, 0, "Retry failed downloads");
            menu.getMenu().add(0, 1, 1, "Delete all saved pages");
            menu.setOnMenuItemClickListener(item -> viewModel.getValue().actions.tryEmit(item.getItemId() == 0 ? ACTION_RETRY_FAILED_DOWNLOADS : ACTION_DELETE_ALL));
            menu.show();
        });
        Flow savedPages = viewModel.getValue().savedPages;
        FlowCollector showPages = (value, continuation) -> {
            allPages = (List<ReadingListPage>) value;
            refreshList();
            return Unit.INSTANCE;
        };
        W3.C_2.r(Y_2.e(getViewLifecycleOwner()), null, null,
                (K3.p_2) (scope, continuation) -> savedPages.collect(showPages, (Continuation) continuation), 3);
        W3.C_2.r(Y_2.e(getViewLifecycleOwner()), null, null,
                (K3.p_2) (scope, continuation) -> new SavedPagesFragmentAction(this).observeStarted((Continuation) continuation), 3);
    }

    /** Shows the saved pages, leaving out those awaiting removal; the empty view shows when none are left. */
    public void refreshList() {
        if (binding == null || savedPagesAdapter == null) {
            return;
        }
        List<ReadingListPage> shown = new ArrayList<>();
        for (ReadingListPage page : allPages) {
            if (!pendingRemovalIds.contains(page.id)) {
                shown.add(page);
            }
        }
        savedPagesAdapter.q(shown);
        binding.recyclerView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Runs after an undo: the page that awaited removal is kept and shown again. */
    public void refreshUi() {
        pendingDeletedPage = null;
        undoSnackbar = null;
        refreshList();
    }

    /** Handles a screen action from the view model: retry the failed downloads, or delete all saved pages. */
    public void handleAction(Object action) {
        if (ACTION_RETRY_FAILED_DOWNLOADS.equals(action)) {
            W3.C_2.r(Y_2.e(getViewLifecycleOwner()), null, null, new SavedPagesFragmentAction(this, null, 1), 3);
        } else if (ACTION_DELETE_ALL.equals(action)) {
            // Asks first; the confirm listener (kind 3) deletes them all.
            new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext()).setTitle("Delete all saved pages")
                    .setMessage("This will delete all of your saved pages. Are you sure?")
                    .setPositiveButton(android.R.string.ok, new app.screens.DialogConfirmListener(3, this)).setNegativeButton(android.R.string.cancel, null).show();
        }
    }

    @Override
    public void P() {
        super.P();
        // A removal that was not undone is made final when the view goes.
        if (pendingDeletedPage != null) {
            viewModel.getValue().delete(pendingDeletedPage);
            pendingDeletedPage = null;
        }
        pendingRemovalIds.clear();
        undoSnackbar = null;
        binding = null;
    }
}
