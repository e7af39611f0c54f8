package l4

/** Alias of kotlinx.serialization.json.JsonElement (sealed in the library), for the Kotlin callers. */
typealias l_2 = kotlinx.serialization.json.JsonElement
