package app.page

/** State a page-loading view model keeps for its reload helpers: connectivity, started/loaded flags, the latest retry id, and its load actions. */
abstract class ViewModel : androidx.lifecycle.ViewModel() {
    var isOnline: Boolean = true
    var isStarted: Boolean = false
    var isLoaded: Boolean = false
    var retryId: Int = 0

    abstract fun cancelLoading()

    abstract fun refresh(force: Boolean)

    abstract fun load()
}

/** Event: the visible page number changed. */
data class PageNumberChanged(val pageNumber: Int)
