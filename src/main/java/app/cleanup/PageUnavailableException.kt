package app.cleanup

/** The saved page was removed or left the save queue while it was being stored. */
class PageUnavailableException(val pageId: Long) : Exception("Saved page $pageId is no longer queued for saving")
