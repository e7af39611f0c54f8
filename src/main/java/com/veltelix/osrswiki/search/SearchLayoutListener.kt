package com.veltelix.osrswiki.search

import android.view.ViewTreeObserver

/** Layout changes of the search fragment's view: runs once and removes itself. */
class SearchLayoutListener(private val fragment: SearchFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        fragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
