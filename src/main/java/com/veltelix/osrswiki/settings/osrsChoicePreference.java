/*
 * A ListPreference that opens its choices in a PopupWindow placed over its own row instead of a
 * dialog. onBindViewHolder records the row view as the anchor, and onClick does nothing until a
 * row has been bound. onClick then builds a single-choice ListView from rows or the entry names,
 * checks the current value and passes item clicks to PopupItemClickListener. a and A expose
 * callChangeListener and setValue to that listener.
 */
package com.veltelix.osrswiki.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

import app.reader.settings.PopupItemClickListener;

/**
 * A list preference that shows its choices in a PopupWindow under its row instead of a dialog.
 * V = the entry values, a(Object) = callChangeListener, A(String) = setValue.
 */
public class osrsChoicePreference extends ListPreference {
    /**
     * A copy of the entry values that is never null: empty until setEntryValues or the XML
     * attributes supply them.
     */
    public CharSequence[] V = new CharSequence[0];
    /** The popup's rows; null shows the entries' names alone. */
    public ListAdapter rows;
    private View anchor;

    public osrsChoicePreference(Context context) {
        super(context);
    }

    public osrsChoicePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getEntryValues() != null) {
            V = getEntryValues();
        }
    }

    @Override
    public void setEntryValues(CharSequence[] entryValues) {
        super.setEntryValues(entryValues);
        V = entryValues == null ? new CharSequence[0] : entryValues;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Overwritten on each bind, so the popup anchors to the row view bound most recently.
        anchor = holder.itemView;
    }

    /** callChangeListener. */
    public final boolean a(Object newValue) {
        return callChangeListener(newValue);
    }

    /** setValue. */
    public final void A(String value) {
        setValue(value);
    }

    @Override
    protected void onClick() {
        // Before the first bind there is no anchor, so a click then shows nothing.
        if (anchor == null || getEntries() == null) {
            return;
        }
        Context context = getContext();
        ListView list = new ListView(context);
        list.setAdapter(rows != null ? rows : new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, getEntries()));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        int current = findIndexOfValue(getValue());
        if (current >= 0) {
            list.setItemChecked(current, true);
        }
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        // Falls back to opaque white when the theme leaves colorBackground unset.
        int background = a.getColor(0, 0xFFFFFFFF);
        a.recycle();
        // Names alone take the row's right half; rows with more in them (the theme previews) take the whole row.
        int width = rows != null ? anchor.getWidth() : anchor.getWidth() / 2;
        PopupWindow popup = new PopupWindow(list, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(background));
        popup.setElevation(8 * context.getResources().getDisplayMetrics().density);
        L3.p_2 popupRef = new L3.p_2();
        popupRef.b = popup;
        list.setOnItemClickListener(new PopupItemClickListener(this, popupRef));
        // An x offset of row width minus popup width lines up the right edges, and a y offset of
        // minus the row height moves the popup up over the row; for example, a 1000 px row gives a
        // 500 px popup placed at x 500.
        popup.showAsDropDown(anchor, anchor.getWidth() - width, -anchor.getHeight());
    }
}
