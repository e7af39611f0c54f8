package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Voice search: starts the platform speech recognizer through launcher, and hands the first
 * recognized phrase of a successful result to onQuery.
 */
public class VoiceRecognitionManager {
    public final Context context;
    public final ActivityResultLauncher<Intent> launcher;
    public final Function1 onQuery;

    public VoiceRecognitionManager(Context context, ActivityResultLauncher<Intent> launcher, Function1 onQuery) {
        this.context = context;
        this.launcher = launcher;
        this.onQuery = onQuery;
    }

    /** Opens the speech recognizer for free-form speech in the default language. */
    public void startListening() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Search the wiki");
        try {
            launcher.launch(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Voice search is not available on this device", Toast.LENGTH_SHORT).show();
        }
    }

    /** Same as startListening. */
    public void start() {
        startListening();
    }

    /** Reads the recognizer's result; a cancelled result or one without text does nothing. */
    public void handleResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (results == null || results.isEmpty() || results.get(0) == null || results.get(0).trim().isEmpty()) {
            return;
        }
        onQuery.invoke(results.get(0).trim());
    }

    /** Same as handleResult (the news screen's name). */
    public void handleActivityResult(int resultCode, Intent data) {
        handleResult(resultCode, data);
    }
}
