package app.tasks

/** A startup job that WikiTaskCoroutine task 12 runs. */
fun interface StartupTask {
    suspend fun run()
}
