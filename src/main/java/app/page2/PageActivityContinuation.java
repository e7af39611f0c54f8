/*
 * Resumption object for PageActivity.runSuspend.
 */
package app.page2;

import com.veltelix.osrswiki.page.PageActivity;

public final class PageActivityContinuation extends C3.c_2 {
    public Object result;
    public int label;
    public final PageActivity activity;

    public PageActivityContinuation(PageActivity activity, C3.c_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PageActivity.runSuspend(this.activity, null, this);
    }
}
