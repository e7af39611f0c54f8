package internal;

import kotlin.coroutines.CoroutineContext;

/** Alias of kotlinx.coroutines.internal.Segment, for a segment with no slots of its own. */
public abstract class Segment extends kotlinx.coroutines.internal.Segment<Segment> {
    protected Segment() {
        super(0L, null, 0);
    }

    @Override
    public int getNumberOfSlots() {
        return 0;
    }

    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
    }
}
