package app.more

/** The entries of the More section; each opens its own screen (app.history.ActionDispatcher2 kind 23). */
enum class MoreAction {
    APPEARANCE,
    DOWNLOADS,
    DONATE,
    ABOUT,
    FEEDBACK,
}
