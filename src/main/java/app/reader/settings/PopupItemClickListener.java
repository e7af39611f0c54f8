/*
 * Turns a tap in a choice popup into a preference change, then closes the popup. The tapped
 * position indexes the preference's V array, the chosen string is passed to a and then A, and the
 * popup held in popupRef.b is dismissed.
 */
package app.reader.settings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.veltelix.osrswiki.settings.osrsChoicePreference;

public final class PopupItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final osrsChoicePreference osrsChoicePreference;
    public final L3.p_2 popupRef;

    public PopupItemClickListener(osrsChoicePreference osrsChoicePreference, L3.p_2 popupRef) {
        this.osrsChoicePreference = osrsChoicePreference;
        this.popupRef = popupRef;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Out-of-range positions, such as 3 with three entries, change nothing but still dismiss
        // the popup.
        if (i >= 0) {
            osrsChoicePreference preference = this.osrsChoicePreference;
            CharSequence[] sequenceArr = preference.V;
            if (i < sequenceArr.length) {
                String newValue = sequenceArr[i].toString();
                preference.a(newValue);
                preference.A(newValue);
            }
        }
        Object obj = this.popupRef.b;
        // popupRef.b must be set before any tap; if it is still null, L3.j.j is called and the
        // method throws instead of dismissing.
        if (obj == null) {
            L3.j.j("popup");
            throw null;
        }
        ((PopupWindow) obj).dismiss();
    }
}
