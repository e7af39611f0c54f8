package db.factory;

import com.bumptech.glide.util.pool.FactoryPools;

/** Alias of com.bumptech.glide.util.pool.FactoryPools.Factory. */
public interface ItemFactory extends FactoryPools.Factory {}
