package math

import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

/** Alias of kotlin.math.Constants (not public), the bounds that asinh uses; same formulas as the library's. */
object AsinhConstants {
    @JvmField val LN2: Double = ln(2.0)
    private val epsilon: Double = 1.0.ulp
    @JvmField val SERIES_ARG: Double = sqrt(epsilon)
    @JvmField val MIN_ARG: Double = sqrt(SERIES_ARG)
    @JvmField val LARGE_ARG: Double = 1 / SERIES_ARG
    @JvmField val MAX_ARG: Double = 1 / MIN_ARG
}
