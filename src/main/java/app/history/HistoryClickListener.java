/*
 * Handles the history screen's button clicks by kind: kind 0 opens search with no query, kind 1
 * starts voice recognition, and any other kind builds a "Clear all history" confirmation dialog.
 * The dialog is wired to a DialogConfirmListener of kind 2 for the same fragment and styled by
 * WikiUtils.
 */
package app.history;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.screens.DialogConfirmListener;
import app.ui.VoiceRecognitionManager;
import app.wiki.util.WikiUtils;

import com.veltelix.osrswiki.search.SearchActivity;

public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryFragment fragment;
    public final int kind;

    public HistoryClickListener(HistoryFragment hf, int kind) {
       this.fragment = hf;
       this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch(kind) {
            case 0:
        Context requireContext = fragment.f0();
        fragment.k0(new Intent(requireContext, SearchActivity.class));
        return;
           case 1:
        VoiceRecognitionManager voiceRecognitionManager = fragment.voiceRecognitionManager;
        voiceRecognitionManager.startListening();
        return;
           default:
        h.j activity = fragment.d0();
        S1.b_2 builder = new S1.b_2(activity);
        h.d_2 alertParams = (h.d_2) builder.d;
        // The title and message are set directly on the builder's parameters before the listeners
        // are attached.
        alertParams.d = "Clear all history";
        alertParams.f = "This will delete all of your browsing history. Are you sure?";

        builder.l(new DialogConfirmListener(2, fragment));
        builder.j(null);
        WikiUtils.styleAlertDialog(builder);
        return;
        }
    }
}
