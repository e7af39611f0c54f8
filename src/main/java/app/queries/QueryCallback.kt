package app.queries

/** The kind-selected Room query block (MultiCaseFunction) under the name ActionDispatcher2 uses. */
typealias QueryCallback = app.time.MultiCaseFunction
