package o0;

/**
 * Stand-in for paging's PageFetcher generation (internal to paging-common, its state private):
 * a = the receivers it hands on, b = its snapshot. Read only by dead library kinds
 * (ValueProvider 11, QueryFlowCollector 2); nothing in the app builds one.
 */
public class K {
    public Receivers a;
    public Snapshot b;

    /** b = ui receiver, c = hint receiver. */
    public static class Receivers {
        public Object b;
        public Object c;
    }

    /** b = the guarded page state, f = the remote-mediator holder. */
    public static class Snapshot {
        public Object b;
        public Object f;
    }
}
