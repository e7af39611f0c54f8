/*
 * Inflates the recent searches panel and keeps its header, list and footer as read-only
 * properties. The constructor is private, so the companion's inflate is the only way to create a
 * binding, and the lookups happen once there.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltelix.osrswiki.R

/** View binding of recent_searches: header (tap clears), the list and the footer. */
class RecentSearchesBinding private constructor(
    val root: View,
    val headerText: View,
    val recyclerView: RecyclerView,
    val footerText: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RecentSearchesBinding {
            // When attachToParent is true, LayoutInflater returns the parent rather than the
            // inflated layout, so the id lookups below then search the parent's whole tree.
            val root = inflater.inflate(R.layout.recent_searches, parent, attachToParent)
            return RecentSearchesBinding(
                root,
                root.findViewById(R.id.header_text),
                root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.footer_text),
            )
        }
    }
}
