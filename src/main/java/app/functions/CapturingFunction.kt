package app.functions

/** The two-value function class (MultiActionFunction) under the name ActionDispatcher2 uses. */
typealias CapturingFunction = app.db.MultiActionFunction
