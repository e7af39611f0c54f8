/*
 * Binds realm records into clickable one-TextView rows for a RecyclerView and highlights each row
 * whose id equals activeRealmId. onCreateViewHolder builds each TextView with roomy defaults.
 * onBindViewHolder then restyles the row for compact, sets a ripple over an inset rounded fill,
 * and takes the text and accessibility labels from realmPresentations. A tap passes the bound
 * record to selectionListener. records, compact and activeRealmId are read only at bind time, so
 * changes to them show only on rows that are bound again.
 */
package pelsario

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.RippleDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.veltelix.osrswiki.R
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord

import app.history.ActionDispatcher2
import db.factory.RealmPresentationMap

import kotlin.math.roundToInt

class PelsaRioAdapter(
    private val context: Context,
    var activeRealmId: String,
    private val realmPresentations: RealmPresentationMap,
    @JvmField val selectionListener: (Any?) -> Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, rows bind with a 48dp minimum height, a 2dp vertical inset, no top or bottom
     * padding and one text line; otherwise they get 56dp, 4dp, 10dp padding and up to three lines.
     */
    var compact: Boolean = false

    var records: List<osrsRealmRecord> = emptyList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as RealmViewHolder
        val record = records[position]
        val presentation = realmPresentations.presentationFor(record)
        val selected = record.id == activeRealmId

        (vh.itemView as TextView).apply {
            val verticalPadding = if (compact) 2.dpToPx() else 4.dpToPx()
            val rowMinHeight = if (compact) 48.dpToPx() else 56.dpToPx()
            minHeight = rowMinHeight
            // TextView keeps its own minimum height apart from View's minimumHeight, so both get
            // the same value.
            minimumHeight = rowMinHeight
            val horizontalMargin = 8.dpToPx()
            val verticalMargin = verticalPadding
            // A fill of 0 is fully transparent, so unselected rows show only the ripple.
            val selectedFill = if (selected) this@PelsaRioAdapter.context.getColor(R.color.accent_indicator) else 0
            val selectedShape = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 14.dpToPx().toFloat()
                setColor(selectedFill)
            }.let {
                // Insetting by 8dp on each side and by the vertical padding leaves a gap between
                // the rounded highlights of neighbouring rows.
                InsetDrawable(it, horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
            }
            val rippleMask = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 14.dpToPx().toFloat()
                // Only the mask's shape and alpha count, so opaque white clips the ripple to the
                // same inset rounded rectangle as the fill.
                setColor(Color.WHITE)
            }.let {
                InsetDrawable(it, horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
            }
            // Ripple color comes from the theme's colorControlHighlight, either as a resource or a plain color
            val highlightValue = TypedValue()
            this@PelsaRioAdapter.context.theme.resolveAttribute(
                android.R.attr.colorControlHighlight,
                highlightValue,
                true
            )
            // Because resolveRefs is true, a nonzero resourceId means the attribute names a color
            // resource, possibly a state list; otherwise data holds the color value itself.
            val highlightColors = if (highlightValue.resourceId != 0) {
                this@PelsaRioAdapter.context.getColorStateList(highlightValue.resourceId)
            } else {
                ColorStateList.valueOf(highlightValue.data)
            }
            background = RippleDrawable(
                highlightColors,
                selectedShape,
                rippleMask
            )
            setPadding(
                18.dpToPx(),
                if (compact) 0.dpToPx() else 10.dpToPx(),
                18.dpToPx(),
                if (compact) 0.dpToPx() else 10.dpToPx()
            )
            maxLines = if (compact) 1 else 3
            text = presentation.title
            isSelected = selected
            alpha = if (selected) 1f else 0.9f
            contentDescription = if (selected) {
                "Selected map, ${presentation.description}"
            } else {
                "Select map ${presentation.description}"
            }
            // The listener is replaced on every bind, so it captures the record now at this
            // position.
            setOnClickListener { selectionListener.invoke(record) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(context).apply {
            id = R.id.oblivion_realm_button
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // These values match the non-compact binding, and onBindViewHolder sets minHeight,
            // padding and maxLines again anyway.
            minHeight = 56.dpToPx()
            gravity = Gravity.CENTER_VERTICAL
            setPadding(18.dpToPx(), 10.dpToPx(), 18.dpToPx(), 10.dpToPx())
            textSize = 16f
            maxLines = 3
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(context.getColor(R.color.area_name_chip_text_color))
            isClickable = true
            isFocusable = true
        }
        return RealmViewHolder(view)
    }

    override fun getItemCount(): Int {
        return records.size
    }

    /**
     * Converts dp to whole pixels by the display density, rounding to the nearest pixel; at
     * density 2.625, 18dp is 47.25 and becomes 47.
     */
    private fun Int.dpToPx(): Int {
        return (this * context.resources.displayMetrics.density).roundToInt()
    }

}
