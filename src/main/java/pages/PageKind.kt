package pages

/** The page namespace (Namespace) under the name ReadingListRepository.findPage uses. */
typealias PageKind = app.page2.Namespace
