/*
 * Searches the saved pages, with the query coming from typing, voice or the "query" extra.
 * onCreate wires the view: voice input and the "query" extra go through SearchActivityAction kind
 * 0, and result taps go through kind 1. It then starts two collectors on the activity's lifecycle
 * scope, one for the view model's isSearching flow and one for SavedPagesSearchCollector. The view
 * model drives the screen back through updateSearchQuery and showSearchResults, and
 * onSearchResults switches between the list and the empty text.
 */
package com.veltelix.osrswiki.readinglist.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.LazyViewModel;
import app.readinglist.ReadingListPage;
import app.readinglist.search.SavedPagesSearchCollector;
import app.readinglist.search.SavedPagesSearchCompanion;
import app.readinglist.search.SearchActivityAction;
import app.readinglist.search.SearchActivityClickListener;
import app.readinglist.search.SearchActivityGetter;
import app.readinglist.search.SearchStateObserver;
import app.savedpages.SavedPagesViewModel;
import app.screens.SearchTextWatcher;

import databinding.SavedPagesSearchBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import recycler.SearchAdapter;

import voice.VoiceRecognitionManager;

/**
 * Search within the saved pages: a query field (filled from the "query" extra or by voice), the
 * matching pages as they are found, and a tap opens a page.
 */
public final class SavedPagesSearchActivity extends h.j {
    public static final SavedPagesSearchCompanion Companion = new SavedPagesSearchCompanion();

    /**
     * The view model is created on first getValue(), which happens inside the collectors started
     * in onCreate.
     */
    public final LazyViewModel<SavedPagesViewModel> savedPagesViewModel =
            new LazyViewModel<>(SavedPagesViewModel.class, new SearchActivityGetter(this, 0), (K3.a_2) this::l, new SearchActivityGetter(this, 1));
    /** The same view model, under the name the collectors read. */
    public final Lazy<SavedPagesViewModel> viewModelHolder = savedPagesViewModel;
    public SavedPagesSearchBinding binding;
    public SearchAdapter searchAdapter;
    public VoiceRecognitionManager voiceRecognitionManager;
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started; the callback reads voiceRecognitionManager, which onCreate assigns.
     */
    private final ActivityResultLauncher<Intent> voiceLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> voiceRecognitionManager.handleResult(result.getResultCode(), result.getData()));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SavedPagesSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // A recognized phrase becomes the query.
        voiceRecognitionManager = new VoiceRecognitionManager(this, voiceLauncher, new SearchActivityAction(this, 0));
        searchAdapter = new SearchAdapter(new SearchActivityAction(this, 1));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(searchAdapter);
        binding.queryInput.addTextChangedListener(new SearchTextWatcher(2, this));
        binding.voiceSearchButton.setOnClickListener(new SearchActivityClickListener(this, 0));
        binding.backButton.setOnClickListener(new SearchActivityClickListener(this, 1));
        SearchStateObserver showLoading = new SearchStateObserver(this, 1);
        // Collects isSearching into SearchStateObserver kind 1 on the lifecycle scope.
        W3.C_2.r(Y_2.e(this), null, null, (K3.p_2) (scope, continuation) ->
                savedPagesViewModel.getValue().isSearching.collect(showLoading, (Continuation) continuation), 3);
        // Starts the second collector, SavedPagesSearchCollector, on the same lifecycle scope.
        W3.C_2.r(Y_2.e(this), null, null, new SavedPagesSearchCollector(this), 3);
        // The extra is applied after both collectors are started, so the search it triggers
        // reaches them.
        String query = getIntent().getStringExtra("query");
        if (query != null) {
            new SearchActivityAction(this, 0).invoke(query);
        }
        binding.queryInput.requestFocus();
    }

    /** Shows results that the view model published. */
    public void showSearchResults(List<ReadingListPage> results) {
        new SearchStateObserver(this, 0).emit(results, null);
    }

    /** Puts the view model's query into the field when it differs from what is typed. */
    public void updateSearchQuery(String query) {
        // Compares the trimmed text, so "rune " typed against the query "rune" counts as equal and
        // the field is left alone.
        String typed = binding.queryInput.getText() == null ? "" : binding.queryInput.getText().toString().trim();
        if (!typed.equals(query)) {
            new SearchActivityAction(this, 0).invoke(query);
        }
    }

    /** After new results: the list shows when there are results, else the empty text does (for a typed query). */
    public static void onSearchResults(SavedPagesSearchActivity activity, List results) {
        updateResultsView(activity, results);
    }

    public static void updateResultsView(SavedPagesSearchActivity activity, List results) {
        // A query of only spaces counts as empty, so with no results both the list and the empty
        // text are hidden.
        boolean hasQuery = activity.binding.queryInput.getText() != null && activity.binding.queryInput.getText().toString().trim().length() > 0;
        activity.binding.recyclerView.setVisibility(results.isEmpty() ? View.GONE : View.VISIBLE);
        activity.binding.emptyText.setVisibility(results.isEmpty() && hasQuery ? View.VISIBLE : View.GONE);
        if (activity.binding.emptyText.getVisibility() == View.VISIBLE) {
            activity.binding.emptyText.setText("No saved pages match this search");
        }
    }
}
