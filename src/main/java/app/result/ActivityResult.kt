package app.result

/** Alias of androidx.activity.result.ActivityResult. */
typealias ActivityResult = androidx.activity.result.ActivityResult
