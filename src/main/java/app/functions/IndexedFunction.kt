package app.functions

/** The kind-selected single-argument function class (LambdaDispatcher) under the name ActionDispatcher2 uses. */
typealias IndexedFunction = app.db.LambdaDispatcher
