/*
 * Turns a tapped contents row into a JavaScript call on the article's WebView, then closes the
 * contents drawer.
 */
package app.page2;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.osrswiki.page.model.Section;

/** A tap on a contents row: scrolls the article to that section and closes the drawer. */
public final class SectionClickListener implements AdapterView.OnItemClickListener {
    public final ArticleChromeController controller;

    public SectionClickListener(ArticleChromeController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // A row that is not a Section, or has no anchor, is treated as the top of the article.
        String anchor = item instanceof Section ? ((Section) item).anchor : null;
        if (anchor == null || anchor.isEmpty()) {
            controller.webView.evaluateJavascript("window.scrollTo(0,0);", null);
        } else {
            // The anchor is quoted as a JSON string literal so quotes or backslashes in it cannot
            // break the script; an anchor with no matching element scrolls nothing.
            controller.webView.evaluateJavascript("(function(a){var e=document.getElementById(a);if(e){e.scrollIntoView();}})("
                    + org.json.JSONObject.quote(anchor) + ");", null);
        }
        // The drawer closes in both cases, even if the scroll found no element.
        controller.getDrawerLayout().closeDrawers();
    }
}
