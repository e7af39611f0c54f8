@file:JvmName("NewsFragmentTasks")
package news.ui

import androidx.lifecycle.lifecycleScope
import app.history.WikiTaskCoroutine
import kotlinx.coroutines.launch

/** Runs WikiTaskCoroutine task 3 for [fragment] (a random page title fetched ahead into nextRandomPage), then [then]. */
fun preloadNextRandomPage(fragment: NewsFragment, then: Runnable?) {
    fragment.lifecycleScope.launch {
        WikiTaskCoroutine(3, fragment).invoke(null)
        then?.run()
    }
}
