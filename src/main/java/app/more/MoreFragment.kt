/*
 * Shows the More screen from fragment_more and wires each of its five rows to one
 * ActionDispatcher2 of kind 23. A tapped row hands its MoreAction to that dispatcher.
 */
package app.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.history.ActionDispatcher2
import com.veltelix.osrswiki.R

/** The More section: one row per [MoreAction], handed to app.history.ActionDispatcher2 kind 23. */
class MoreFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_more, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every id here must exist in the inflated layout, since findViewById's result is used
        // without a null check.
        val rows = mapOf(
            R.id.more_appearance to MoreAction.APPEARANCE,
            R.id.more_downloads to MoreAction.DOWNLOADS,
            R.id.more_donate to MoreAction.DONATE,
            R.id.more_about to MoreAction.ABOUT,
            R.id.more_feedback to MoreAction.FEEDBACK,
        )
        // One dispatcher serves all rows, and the action passed to it tells them apart.
        val dispatcher = ActionDispatcher2(23, this)
        for ((id, action) in rows) {
            view.findViewById<View>(id).setOnClickListener { dispatcher(action) }
        }
    }
}
