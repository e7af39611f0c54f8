package com.veltelix.osrswiki.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** The search key of the keyboard: hides the keyboard, the results being shown already as the text changes. */
class SearchEditorActionListener(private val fragment: SearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
            (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
        ) {
            fragment.hideKeyboard()
            return true
        }
        return false
    }
}
