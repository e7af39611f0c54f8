/*
 * Clickable span that pairs a URLSpan with a callback. On click it reads the URL from the wrapped
 * span and passes it to onLinkClick; every value of type takes this same path.
 */
package news.ui;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards clicks on a link to a callback with the link's URL.
 */
public final class LinkSpan extends ClickableSpan {
    /**
     * Selects a branch in onClick; no value changes what the callback receives.
     */
    public final int type;
    public final Function1<String, Unit> onLinkClick;
    public final URLSpan urlSpan;

    public LinkSpan(Function1<String, Unit> onLinkClick, URLSpan urlSpan, int type) {
        this.type = type;
        this.onLinkClick = onLinkClick;
        this.urlSpan = urlSpan;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    String url = urlSpan.getURL();
                    onLinkClick.invoke(url);
                    return;
                }
            default:
                {
                    String url = urlSpan.getURL();
                    onLinkClick.invoke(url);
                    return;
                }
        }
    }
}
