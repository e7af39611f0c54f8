package app.queries

/** The kind-selected Room query block (MultiCaseFunction) under the name WikiTaskCoroutine uses. */
typealias QueryBlock = app.time.MultiCaseFunction
