package db.factory;

import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The realm picker's presentations by realm id. A realm without an entry is shown under its own
 * name.
 */
public final class RealmPresentationMap {
    public final Map<String, RealmPresentation> entries;

    public RealmPresentationMap() {
        this(new LinkedHashMap<>());
    }

    public RealmPresentationMap(Map<String, RealmPresentation> entries) {
        this.entries = entries;
    }

    /** Glide's FactoryPools.FactoryPool half (private there; built by DatabaseFactories): pool, factory, resetter. */
    public androidx.core.util.Pools.Pool pool;
    public com.bumptech.glide.util.pool.FactoryPools.Factory factory;
    public Object resetter;

    public RealmPresentationMap(androidx.core.util.Pools.Pool pool, com.bumptech.glide.util.pool.FactoryPools.Factory factory, Object resetter) {
        this();
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    /** Slot-registry half (PrewarmTask): the lifecycle scope the slots' jobs run in, where the wanted keys come from, and the suspend function each slot's job runs for its key. */
    public Object scope;
    public kotlin.jvm.functions.Function0 keySource;
    public kotlin.jvm.functions.Function2 loader;

    /** Re-reads the wanted keys: keys no longer wanted leave entries, newly wanted keys join with no slot yet. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void reload() {
        java.util.Collection wanted = keySource != null ? (java.util.Collection) keySource.invoke() : java.util.Collections.emptyList();
        Map raw = entries;
        raw.keySet().retainAll(wanted);
        for (Object key : wanted) {
            if (!raw.containsKey(key)) {
                raw.put(key, null);
            }
        }
    }

    public RealmPresentation presentationFor(osrsRealmRecord record) {
        RealmPresentation presentation = entries.get(record.id);
        if (presentation != null) {
            return presentation;
        }
        return new RealmPresentation(record.name, record.name);
    }
}
