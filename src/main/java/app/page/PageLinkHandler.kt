package app.page

/** The article link handler (app.page2.PageLinkHandler) under the name ActionDispatcher2 uses. */
typealias PageLinkHandler = app.page2.PageLinkHandler
