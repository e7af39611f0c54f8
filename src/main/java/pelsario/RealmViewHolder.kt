package pelsario

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The realm picker's row holder: one TextView per realm (PelsaRioAdapter builds the view). */
class RealmViewHolder(view: TextView) : RecyclerView.ViewHolder(view)
