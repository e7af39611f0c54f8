package app.util

/** The number of pages a saved-page sync run handles; its progress is published against it. */
data class WorkProgressData(val total: Int)
