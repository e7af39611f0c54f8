package app.offline.loader

/**
 * The provider of the module loader's default client (ResourceLoader's companion, whose
 * defaultClient() gives the shared wiki client); AppStartupAction kind 0 runs on it.
 */
typealias ClientProvider = ResourceLoaderFactory
