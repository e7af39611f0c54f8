package app.callback

/** A callback that runs one action when it is triggered (AppStartupAction kinds 2 and 3 call it). */
fun interface ActionModeCallback {
    fun onAction()
}
