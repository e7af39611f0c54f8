package voice;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function1;

/** The voice search manager under the name the saved-pages screens use (see app.ui.VoiceRecognitionManager). */
public class VoiceRecognitionManager extends app.ui.VoiceRecognitionManager {
    public VoiceRecognitionManager(Context context, ActivityResultLauncher<Intent> launcher, Function1 onQuery) {
        super(context, launcher, onQuery);
    }
}
