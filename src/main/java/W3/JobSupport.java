package W3;

/** Alias of kotlinx.coroutines.JobSupport (c = its parent-handle field, read through the real accessor). */
public final class JobSupport {
    public static final ParentHandle c = new ParentHandle();

    private JobSupport() {
    }

    /** Reads a job's parent handle. */
    public static final class ParentHandle {
        public Object get(Object job) {
            return ((kotlinx.coroutines.JobSupport) job).getParentHandle$kotlinx_coroutines_core();
        }
    }
}
