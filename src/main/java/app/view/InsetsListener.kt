package app.view

/** Alias of androidx.core.view.OnApplyWindowInsetsListener. */
typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
