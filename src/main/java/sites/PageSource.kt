package sites

/** The wiki of a saved page (WikiSite) under the name ReadingListRepository.findPage uses. */
typealias PageSource = dataclient.WikiSite
