package app.result

/** Alias of androidx.activity.result.ActivityResultCallback (of any result type). */
typealias RefreshListener = androidx.activity.result.ActivityResultCallback<Any>
