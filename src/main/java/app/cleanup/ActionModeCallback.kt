package app.cleanup

/** What a fetched resource of the saved-page asset crawl holds: EmptyContent or a text PageContent. */
interface ActionModeCallback
