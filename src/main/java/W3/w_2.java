package W3;

import kotlinx.coroutines.Job;

/** Alias of kotlinx.coroutines.Job.Key (c = the key). */
public final class w_2 {
    public static final Job.Key c = Job.Key;

    private w_2() {
    }
}
