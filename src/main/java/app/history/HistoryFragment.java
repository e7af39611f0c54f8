/*
 * Runs the history screen: the constructor sets up the lazily made AppViewModel and a result
 * launcher, N inflates the binding, and Z builds the voice manager and adapter, wires the list,
 * swipe deletion and the three buttons, then observes the view model's uiState. binding is valid
 * from N until P clears it, and every step in Z relies on it. The launcher's callback reads
 * voiceRecognitionManager, which Z sets.
 */
package app.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.HistoryBinding;
import app.ui.VoiceRecognitionManager;

import kotlin.jvm.internal.Reflection;

/**
 * The History screen: visited pages grouped under day headers (newest first), a search bar that
 * opens search, voice search, a button that clears all history, and swipe to delete one entry.
 */
public final class HistoryFragment extends g0.z_2 {
    /** The screen's AppViewModel, made on first use in this fragment's ViewModelStore. */
    public final kotlin.Lazy viewModel;
    public HistoryAdapter adapter;
    /** Set while the view exists. */
    public HistoryBinding binding;
    /**
     * Built anew in Z; the launcher callback registered in the constructor calls it when a result
     * comes back.
     */
    public VoiceRecognitionManager voiceRecognitionManager;
    private final ActivityResultLauncher<Intent> voiceLauncher;

    public HistoryFragment() {
        w3.e_2 owner = new w3.m_2(new ValueProvider(1, new ValueProvider(0, this)));
        // ViewModelLazy takes the class, then producers of the store, the factory and the creation
        // extras; nothing is created until viewModel.getValue() is first called in Z.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class), new ViewModelStateProvider(owner, 0),
                new OwnerDispatcher(this, 0, owner), new ViewModelStateProvider(owner, 1));
        this.voiceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> voiceRecognitionManager.handleResult(result.getResultCode(), result.getData()));
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HistoryBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void Z(View view, Bundle savedInstanceState) {
        // A recognized phrase opens search with it as the query.
        voiceRecognitionManager = new VoiceRecognitionManager(f0(), voiceLauncher, new HistoryActions(this, 0));
        adapter = new HistoryAdapter(new HistoryActions(this, 1));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(f0()));
        binding.recyclerView.setAdapter(adapter);
        app.prefetch.ViewportTracker.attach(binding.recyclerView, new ListCallback(0, this), app.prefetch.ViewportTracker.schedulePrewarm());
        // SwipeDeleteCallback gets HistoryActions kind 2 as the action to run for a swiped row.
        new ItemTouchHelper(new SwipeDeleteCallback(this, new HistoryActions(this, 2))).attachToRecyclerView(binding.recyclerView);
        binding.searchBar.setOnClickListener(new HistoryClickListener(this, 0));
        binding.voiceSearchButton.setOnClickListener(new HistoryClickListener(this, 1));
        binding.clearHistoryButton.setOnClickListener(new HistoryClickListener(this, 2));
        view.addOnLayoutChangeListener(new OnLayoutChangeHandler(0, this));
        // The observer is bound to the view's lifecycle owner, so updates stop when this view is
        // destroyed; each emitted state goes to HistoryActions kind 3.
        HistoryActions showList = new HistoryActions(this, 3);
        ((AppViewModel) viewModel.getValue()).uiState.observe(getViewLifecycleOwner(), showList::j);
    }

    @Override
    public void P() {
        super.P();
        // Dropped after super.P so the views the binding holds are not kept past this view; the
        // next N sets it again.
        binding = null;
    }
}
