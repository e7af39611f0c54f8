package W3;

import kotlinx.coroutines.JobNode;

/** Alias of kotlinx.coroutines.JobNode (l = invoke). */
public abstract class i0_2 extends JobNode {
    public final void l(Throwable cause) {
        invoke(cause);
    }
}
