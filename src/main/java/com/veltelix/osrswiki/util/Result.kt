package com.veltelix.osrswiki.util

/** Outcome of a wiki call in the page loaders: the value, or an error message with the exception that caused it. */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()

    data class Failure(val error: String, val cause: Throwable?) : Result<Nothing>()
}
