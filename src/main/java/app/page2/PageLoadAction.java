/*
 * Deferred call that, when a() runs, passes the stored index, limit, the fixed value 48, the
 * ActionModeCloser and the controller to PageWebController.dispatch. The constructor takes index
 * and limit first, then the closer, then the controller.
 */
package app.page2;

public final class PageLoadAction implements K3.a_2 {
    public final int limit;
    public final PageWebController controller;
    public final int index;
    public final ActionModeCloser config;

    public PageLoadAction(int index, int limit, ActionModeCloser actionModeCloser, PageWebController pageWebController) {
        this.controller = pageWebController;
        this.index = index;
        this.limit = limit;
        this.config = actionModeCloser;
    }

    @Override
    public final Object a() {
        ActionModeCloser config = this.config;
        PageWebController.dispatch(this.index, this.limit, 48, config, this.controller);
        return w3.x_2.a;
    }
}
