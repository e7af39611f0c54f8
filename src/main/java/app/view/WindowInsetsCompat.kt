package app.view

/** Alias of androidx.core.view.WindowInsetsCompat. */
typealias WindowInsetsCompat = androidx.core.view.WindowInsetsCompat
