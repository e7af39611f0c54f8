package app.base

/** The app's activity base (the AppCompatActivity alias h.j) under the name ActionDispatcher2 uses. */
typealias BaseActivity = h.j
