package app.reader.settings

import android.util.Log
import app.offline.loader.RealmManifestLoader
import app.page2.ThemePreviewCoroutine
import com.veltelix.osrswiki.OSRSWikiApp
import com.veltelix.osrswiki.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import theme.Theme

/**
 * The preview generation manager (log tag PreviewGenerationMgr): at the app's start, unless the cache check
 * (RealmManifestLoader kind 2) finds the previews there, it renders each theme's preview and stores it
 * (ThemePreviewCoroutine's store step) under the name that [getPreview] looks up.
 */
object PreviewGenerationManager {
    /** The generation that the last start began. */
    @Volatile
    @JvmStatic
    var generation: Job? = null
        private set

    /** The style a theme's preview is rendered in, by the theme's stored name ("light" or "dark"). */
    fun styleOf(themeName: String): Int = if (themeName == "dark") R.style.Theme_OSRSWiki_Dark else R.style.Theme_OSRSWiki_Light

    fun start(app: OSRSWikiApp) {
        generation = CoroutineScope(Dispatchers.IO).launch {
            if (RealmManifestLoader(2, null, app).q(Unit) as Boolean) return@launch
            Log.d("PreviewGenerationMgr", "Theme preview cache not ready, generating previews")
            for (theme in Theme.values()) {
                // The preview's views are laid out and drawn on the main thread; the cache is read and written here.
                val bitmap = withContext(Dispatchers.Main) { DispatcherHolder.generateSinglePreview(app, styleOf(theme.key.removePrefix("osrs_"))) }
                ThemePreviewCoroutine(app, theme, bitmap, null).invokeSuspend(Unit)
            }
        }
    }
}
