package app.logging

/** The app's debug log (AppLogger) under the name ActionDispatcher2 uses. */
object DebugLog {
    fun log(message: String) {
        AppLogger.log(message)
    }
}
