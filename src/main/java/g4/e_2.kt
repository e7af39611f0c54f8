package g4

/** Alias of kotlinx.serialization.SerializationException, for the Kotlin callers. */
typealias e_2 = kotlinx.serialization.SerializationException
