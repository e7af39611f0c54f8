/*
 * Yields a view and then, if it is a ViewGroup, all its descendants as one lazy sequence.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeTraversal(private val viewToDigest: View) {
    fun views(): Sequence<View> {
        return sequence {
            yield(viewToDigest)
            if (viewToDigest is ViewGroup) {
                yieldAll(viewToDigest.descendants)
            }
        }
    }
}
