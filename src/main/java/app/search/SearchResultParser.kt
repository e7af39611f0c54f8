package app.search

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** Reads the wiki's opensearch answer: `[query, [titles], [descriptions], [urls]]`. */
object SearchResultParser {
    /** The page titles of the answer, in the wiki's order. */
    @JvmStatic
    fun parse(body: ByteArray): List<String> {
        val root = Json.parseToJsonElement(body.decodeToString()) as JsonArray
        val titles = root.getOrNull(1) as? JsonArray ?: return emptyList()
        return titles.mapNotNull { it.jsonPrimitive.contentOrNull }
    }
}
