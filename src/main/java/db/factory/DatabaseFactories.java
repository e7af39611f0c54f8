/*
 * Creates RealmPresentationMap instances, each with its own new SizedPool of the requested
 * capacity, all sharing one DbConverters instance built once.
 */
package db.factory;

import app.shape.DbConverters;

import pool.SizedPool;

public abstract class DatabaseFactories {

    public static final DbConverters defaultCache;

    static {
        defaultCache = new DbConverters(6);
    }

    public static RealmPresentationMap createDatabase(int capacity, ItemFactory entrySet) {
        SizedPool cache = new SizedPool(capacity);
        return new RealmPresentationMap(cache, entrySet, defaultCache);

    }

}
