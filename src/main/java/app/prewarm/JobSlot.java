package app.prewarm;

import kotlinx.coroutines.Job;

/** One key's slot in a slot registry: the job working for the key (null until it is launched) and what it produced. */
public final class JobSlot {
    public Job job;
    public Object result;
}
