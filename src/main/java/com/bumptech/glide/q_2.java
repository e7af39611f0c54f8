/*
 * Abstract cloneable base whose only state is the cache strategy field `b`, which starts as
 * StrategyDefaults.DEFAULT. `clone` makes a field-by-field copy through Object.clone, and equality
 * and hashing depend on that one field alone.
 */
package com.bumptech.glide;

import strategy.CacheStrategy;
import strategy.StrategyDefaults;
import util.ObjectUtils;

public abstract class q_2 implements Cloneable {
    public CacheStrategy b = StrategyDefaults.DEFAULT;

    @Override
    public final q_2 clone() {
        try {
            return (q_2) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen because the class implements Cloneable, so wrapping the checked
            // exception lets `clone` declare no throws clause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof q_2) {
            return ObjectUtils.equal(this.b, ((q_2) obj).b);
        }
        return false;
    }

    @Override
    public int hashCode() {
        CacheStrategy cacheStrategy = this.b;
        // A null strategy hashes to 0.
        return cacheStrategy != null ? cacheStrategy.hashCode() : 0;
    }
}
