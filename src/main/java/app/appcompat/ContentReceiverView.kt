package app.appcompat

/** The view that receives content committed by an IME (any android.view.View). */
typealias ContentReceiverView = android.view.View
