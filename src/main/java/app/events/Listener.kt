package app.events

/** The article web view's event listener (PageWebController.Listener) under the name ActionDispatcher2 uses. */
typealias Listener = app.page2.PageWebController.Listener
