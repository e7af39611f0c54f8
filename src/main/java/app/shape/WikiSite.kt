package app.shape

/** The WikiSite model under the name PageRepository uses. */
typealias WikiSite = dataclient.WikiSite
