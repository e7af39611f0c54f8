package app.prewarm;

import android.view.View;

import db.factory.RealmPresentationMap;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps a slot registry's jobs running while its view is attached: on attach it posts a resync
 * (PrewarmTask kind 1), on detach it cancels every slot's job. update() hands the results the slots
 * have so far, by key, to the listener's consumer.
 */
public class AttachStateListener implements View.OnAttachStateChangeListener {
    public boolean attached;
    public final RealmPresentationMap registry;
    public final Function1 onUpdate;

    public AttachStateListener(RealmPresentationMap registry, Function1 onUpdate) {
        this.registry = registry;
        this.onUpdate = onUpdate;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        attached = true;
        view.post(new PrewarmTask(this, 1));
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        attached = false;
        Map slots = registry.entries;
        for (Object value : slots.values()) {
            Job job = value instanceof JobSlot ? ((JobSlot) value).job : null;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
        }
        slots.clear();
    }

    /** Gives the consumer each key whose slot has a result, in the registry's order. */
    public void update() {
        LinkedHashMap<Object, Object> results = new LinkedHashMap<>();
        for (Object entry : registry.entries.entrySet()) {
            Map.Entry slotEntry = (Map.Entry) entry;
            if (slotEntry.getValue() instanceof JobSlot && ((JobSlot) slotEntry.getValue()).result != null) {
                results.put(slotEntry.getKey(), ((JobSlot) slotEntry.getValue()).result);
            }
        }
        if (onUpdate != null) {
            onUpdate.invoke(results);
        }
    }
}
