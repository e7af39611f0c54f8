/*
 * Reloads a ViewModel on a connectivity flow turning online, or a second after a retry whose id is
 * still the latest retryId; both paths refresh a loaded page or else load it.
 */
package app.page

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Reloads the page when connectivity goes from offline to online.
internal suspend fun ViewModel.reloadWhenOnline(connectivity: Flow<Boolean>) {
    connectivity.collect { online ->
        val cameOnline = online && !isOnline
        isOnline = online
        if (cameOnline) {
            reloadIfStarted()
        }
    }
}

internal fun ViewModel.retryAfterDelay(scope: CoroutineScope, id: Int): Job = scope.launch {
    delay(1000L)
    // Only the most recent retry request is executed
    if (id == retryId) {
        reloadIfStarted()
    }
}

internal fun ProducerScope<PageNumberChanged>.pageNumberChanged(): suspend (Int) -> Unit = { pageNumber ->
    send(PageNumberChanged(pageNumber))
}

private fun ViewModel.reloadIfStarted() {
    if (!isStarted) return
    // Read before cancelLoading so the refresh-or-load choice reflects the state before
    // cancelling.
    val loaded = isLoaded
    cancelLoading()
    if (loaded) {
        refresh(false)
    } else {
        load()
    }
}
