package app.page

/** An article screen's on/off state (null while not known yet), as ActionDispatcher2 kind 4 updates it. */
class PageViewState {
    var value: Boolean? = null
        private set

    /** Told of each update made with notify set. */
    var listener: ((Boolean?) -> Unit)? = null

    fun update(value: Boolean?, notify: Boolean) {
        this.value = value
        if (notify) {
            listener?.invoke(value)
        }
    }
}
