/*
 * Wraps a list from Kotlin's createListBuilder together with a read-only flag. The list can be
 * filled while the flag is off, and the first time the flag turns on, build freezes the list.
 * EMPTY is an already frozen empty instance.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Alias of kotlin.collections.builders.ListBuilder (internal), reached through CollectionsKt.createListBuilder / build. */
public final class SegmentBuffer {

    /**
     * A shared frozen empty instance: any write through its list throws.
     */
    public static final SegmentBuffer EMPTY = new SegmentBuffer(0, true);

    public final List<Object> list;
    private boolean readOnly;

    public SegmentBuffer(int capacity) {
        this(capacity, false);
    }

    private SegmentBuffer(int capacity, boolean readOnly) {
        this.list = CollectionsKt.createListBuilder(capacity);
        if (readOnly) {
            setReadOnly(true);
        }
    }

    /** checkIsMutable(). */
    public void ensureMutable() {
        // Callers check this before writing, so it throws once setReadOnly(true) has run.
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Marking it read-only is ListBuilder.build(). */
    public void setReadOnly(boolean readOnly) {
        // build runs only on the first false-to-true change, so repeated calls never build the
        // list twice.
        if (readOnly && !this.readOnly) {
            CollectionsKt.build(list);
        }
        this.readOnly = readOnly;
    }

    public boolean getReadOnly() {
        return readOnly;
    }

    public int getLength() {
        return list.size();
    }
}
