package app.page2;

/** Passes a readiness signal on to the controller once a render's JS check has answered. */
public final class RenderDoneAction implements K3.a_2 {
    public final PageWebController controller;
    public final String signal;

    public RenderDoneAction(PageWebController controller, String signal) {
        this.controller = controller;
        this.signal = signal;
    }

    @Override
    public final Object a() {
        controller.onReadySignal(signal);
        return w3.x_2.a;
    }
}
