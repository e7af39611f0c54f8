package w3

/** Alias of kotlin.DeepRecursiveScope. */
typealias b_2 = DeepRecursiveScope<*, *>
