/*
 * Routes two fragment callbacks. A pull-to-refresh gesture is logged and asks the fragment's view
 * model to load news with true. An activity result is handed, with its result code and data
 * intent, to the fragment's voice recognition manager.
 */
package news.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import log.AppLogger;
import voice.VoiceRecognitionManager;

public final class NewsFragmentListener implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    public final NewsFragment fragment;

    public NewsFragmentListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        AppLogger.log("NewsFragment: Pull-to-refresh triggered");
        fragment.getViewModel().loadNews(true);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        VoiceRecognitionManager voiceRecognitionManager = fragment.voiceRecognitionManager;
        voiceRecognitionManager.handleActivityResult(result.getResultCode(), result.getData());
    }
}
