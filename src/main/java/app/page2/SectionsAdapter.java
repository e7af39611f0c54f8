/*
 * Builds one list row per entry of sections. A Section gets its HTML title, left padding set from
 * its level, and its own id as the row id. Any other item shows its string form and uses its
 * position as the id.
 */
package app.page2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veltelix.osrswiki.page.model.Section;

import java.util.Collections;
import java.util.List;

/** The contents list: one row per article section, indented by its level. */
public final class SectionsAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Starts empty, so the list shows no rows until another list is assigned.
     */
    public List<?> sections = Collections.emptyList();

    public SectionsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public Object getItem(int position) {
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        Object item = sections.get(position);
        // Entries that are not Sections have no id of their own, so the row position is used
        // instead.
        return item instanceof Section ? ((Section) item).id : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; otherwise the platform's one-line
        // row layout is inflated without attaching it to the parent.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        Object item = sections.get(position);
        if (item instanceof Section) {
            Section section = (Section) item;
            float density = context.getResources().getDisplayMetrics().density;
            // Only the start padding changes, by 16dp per level above 2. Levels 1 and 2 both get
            // 16dp. For example, level 4 at density 2 gives 16 * 2 * 3 = 96px.
            view.setPadding((int) (16 * density * Math.max(1, section.level - 1)), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
            // A null title shows as empty text; flag 0 is the legacy HTML mode.
            view.setText(android.text.Html.fromHtml(section.title != null ? section.title : "", 0));
        } else {
            view.setText(String.valueOf(item));
        }
        return view;
    }
}
