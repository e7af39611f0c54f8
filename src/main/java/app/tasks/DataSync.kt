package app.tasks

/** A data sync job that WikiTaskCoroutine task 13 runs. */
fun interface DataSync {
    suspend fun sync()
}
