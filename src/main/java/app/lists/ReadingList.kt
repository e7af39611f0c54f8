package app.lists

/** The ReadingList entity under the name ActionDispatcher2 uses (built as PageEntity). */
typealias ReadingList = app.readinglist.entity.PageEntity
