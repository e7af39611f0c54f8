/*
 * Runnable that works on an AttachStateListener. Kind 0 only calls update. Any other kind, while
 * the listener is attached, reloads its registry, cancels the jobs of slots whose keys
 * disappeared, starts a SlotTask job for each new key and then calls update; on a detached
 * listener it does nothing.
 */
package app.prewarm;

import app.screens.SlotTask;
import db.factory.RealmPresentationMap;
import kotlinx.coroutines.Job;

import java.util.LinkedHashMap;
import java.util.Set;

public final class PrewarmTask implements Runnable {
    public final int kind;
    public final AttachStateListener owner;

    public PrewarmTask(AttachStateListener prewarmScheduler, int kind) {
        this.kind = kind;
        this.owner = prewarmScheduler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.update();
                return;
            default:
                AttachStateListener prewarmScheduler = this.owner;
                if (prewarmScheduler.attached) {
                    RealmPresentationMap registry = prewarmScheduler.registry;
                    LinkedHashMap map = (LinkedHashMap) registry.entries;
                    // Taken before reload so that the old and new key sets can be compared
                    // afterwards.
                    Set previousKeys = x3.i.K0(map.keySet());
                    registry.reload();
                    for (Object next : x3.x_2.W(previousKeys, map.keySet())) {
                        JobSlot slot = (JobSlot) ((LinkedHashMap) registry.entries).remove(next);
                        // A vanished key with no stored slot has nothing to cancel.
                        if (slot == null) {
                            continue;
                        }
                        Job job = slot.job;
                        if (job != null) {
                            job.cancel((java.util.concurrent.CancellationException) null);
                        }
                    }
                    for (Object next : x3.x_2.W(map.keySet(), previousKeys)) {
                        JobSlot slot = new JobSlot();
                        slot.job = null;
                        slot.result = null;
                        // The slot goes into the map before its job is launched, so the SlotTask
                        // receives a slot that is already registered.
                        map.put(next, slot);
                        slot.job = W3.C_2.r((androidx.lifecycle.s_2) registry.scope, null, null, new SlotTask(registry, next, slot, null, 6), 3);
                    }
                    // Runs only after both passes, so update sees the reconciled slots.
                    prewarmScheduler.update();
                }
                return;
        }
    }
}
