/*
 * Supplies the theme popup's rows: the stock single-choice row with each theme's name, and that
 * theme's preview bitmap at the row's start once it is ready. One coroutine per entry value
 * fetches its preview in the fragment's lifecycle scope, stores it by index and asks the list to
 * redraw.
 */
package com.veltelix.osrswiki.settings

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.reader.settings.PreviewGenerationManager
import app.reader.settings.getPreview
import kotlinx.coroutines.launch

/** The theme choice's rows: each theme's name with its preview (taken through [getPreview]) beside it. */
class ThemePreviewAdapter(fragment: Fragment, entries: Array<CharSequence>, values: Array<CharSequence>) :
    ArrayAdapter<CharSequence>(fragment.requireContext(), android.R.layout.simple_list_item_single_choice, entries) {
    /**
     * Indexed like values, and so like the entries; an entry stays null until its preview arrives,
     * and until then its row has no drawable.
     */
    private val previews = arrayOfNulls<Bitmap>(values.size)

    init {
        values.forEachIndexed { index, value ->
            fragment.lifecycleScope.launch {
                previews[index] = getPreview(context, value.toString(), PreviewGenerationManager.styleOf(value.toString()))
                notifyDataSetChanged()
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = super.getView(position, convertView, parent) as TextView
        // setBounds is needed because setCompoundDrawablesRelative, unlike its WithIntrinsicBounds
        // form, draws using the bounds already set.
        val preview = previews[position]?.let { BitmapDrawable(context.resources, it).apply { setBounds(0, 0, it.width, it.height) } }
        row.setCompoundDrawablesRelative(preview, null, null, null)
        row.compoundDrawablePadding = (16 * context.resources.displayMetrics.density).toInt()
        return row
    }
}
