/*
 * Handles clicks on the saved-pages fragment. A listenerType of 0 opens the saved-pages search
 * activity with no query extra. Any other type starts the fragment's voice recognition manager.
 */
package app.readinglist.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity;

import voice.VoiceRecognitionManager;

import runtime.NullChecks;

public final class SavedPagesClickListener implements View.OnClickListener {
    public final int listenerType;
    public final SearchFragment2 fragment;

    public SavedPagesClickListener(SearchFragment2 fragment, int listenerType) {
        this.listenerType = listenerType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View it) {
        switch (listenerType) {
            case 0:
                SavedPagesSearchCompanion companion = SavedPagesSearchActivity.Companion;
                Context context = fragment.requireContext();
                companion.getClass();
                Intent intent = new Intent(context, SavedPagesSearchActivity.class);
                fragment.startActivity(intent);
                break;
            default:
                // voiceRecognitionManager must be set on the fragment before this listener fires.
                // Otherwise the uninitialized-property check throws, naming the field.
                VoiceRecognitionManager voiceRecognitionManager = this.fragment.voiceRecognitionManager;
                if (voiceRecognitionManager != null) {
                    voiceRecognitionManager.start();
                } else {
                    NullChecks.throwUninitialized("voiceRecognitionManager");
                    throw null;
                }
        }
    }
}
