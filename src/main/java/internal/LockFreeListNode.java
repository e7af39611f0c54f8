/*
 * Base node for a doubly linked list whose links are updated with compare-and-set instead of
 * locks. The next and prev links are volatile fields reached through atomic field updaters. A next
 * link holding the CLOSED marker reads as null and marks the end of the list. Subclasses decide
 * through isRemoved whether a node counts as deleted.
 */
package internal;

import jvm.Intrinsics;
import kotlinx.coroutines.internal.Symbol;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeListNode {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public LockFreeListNode(Symbol symbol) {
        // A new node starts with prev set to the given symbol and next set to null.
        this._prev$volatile = symbol;
    }

    public final void clearPrev() {
        prevUpdater.set(this, null);
    }

    public final LockFreeListNode getNext() {
        Object obj = nextUpdater.get(this);
        if (obj == CoroutineSupport.CLOSED) {
            return null;
        }
        return (LockFreeListNode) obj;
    }

    public abstract boolean isRemoved();

    // Unlinks this node by joining its nearest live neighbours, retrying while they change.
    public final void remove() {
        // A node whose next is null or CLOSED is treated as the tail and is left linked.
        if (getNext() == null) {
            return;
        }
        outer:
        while (true) {
            AtomicReferenceFieldUpdater updater = prevUpdater;
            LockFreeListNode prev;
            // Walks backwards past removed predecessors, and prev becomes null if the chain runs
            // out.
            for (prev = (LockFreeListNode) updater.get(this); prev != null && prev.isRemoved(); prev = (LockFreeListNode) updater.get(prev)) {
            }
            LockFreeListNode next = getNext();
            Intrinsics.checkNotNull(next);
            LockFreeListNode nextNext;
            // Walks forward past removed successors, but stops at a removed node whose next is
            // null because there is nothing beyond it.
            for (; next.isRemoved(); next = nextNext) {
                nextNext = next.getNext();
                if (nextNext == null) {
                    break;
                }
            }
            while (true) {
                Object current = updater.get(next);
                // If next's prev is already null it stays null; otherwise it is pointed at the
                // live predecessor found above.
                LockFreeListNode newPrev = current == null ? null : prev;
                do {
                    if (updater.compareAndSet(next, current, newPrev)) {
                        if (prev != null) {
                            nextUpdater.set(prev, next);
                        }
                        // If either neighbour was removed while the links were being updated, the
                        // walk restarts from this node.
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue outer;
                        }
                        return;
                    }
                } while (updater.get(next) == current);
            }
        }
    }
}
