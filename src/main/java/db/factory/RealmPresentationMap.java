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

    public RealmPresentation presentationFor(osrsRealmRecord record) {
        RealmPresentation presentation = entries.get(record.id);
        if (presentation != null) {
            return presentation;
        }
        return new RealmPresentation(record.name, record.name);
    }
}
