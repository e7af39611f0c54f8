/*
 * Handles clicks on the saved-pages search activity. A listenerType of 0 starts voice recognition.
 * Any other type closes the activity through finishAfterTransition.
 */
package app.readinglist.search;

import android.view.View;

import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity;

import voice.VoiceRecognitionManager;

import runtime.NullChecks;

public final class SearchActivityClickListener implements View.OnClickListener {
    public final int listenerType;
    public final SavedPagesSearchActivity activity;

    public SearchActivityClickListener(SavedPagesSearchActivity activity, int listenerType) {
        this.listenerType = listenerType;
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        switch (listenerType) {
            case 0:
                // The activity must have initialised voiceRecognitionManager before this click, or
                // the uninitialized-property check throws.
                VoiceRecognitionManager voiceRecognitionManager = activity.voiceRecognitionManager;
                if (voiceRecognitionManager != null) {
                    voiceRecognitionManager.start();
                } else {
                    NullChecks.throwUninitialized("voiceRecognitionManager");
                    throw null;
                }
                break;
            default:
                activity.finishAfterTransition();
                break;
        }
    }
}
