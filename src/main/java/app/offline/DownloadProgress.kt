package app.offline

import kotlinx.coroutines.flow.MutableStateFlow

/** The progress of one download, in percent (0 to 100), as ActionDispatcher2 kind 10 stores it. */
class DownloadProgress {
    val progress: MutableStateFlow<Int> = MutableStateFlow(0)
}
