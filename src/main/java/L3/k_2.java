/*
 * Base for lambda classes of a fixed arity, passed straight to Lambda.
 */
package L3;

import kotlin.jvm.internal.Lambda;

/** Alias of kotlin.jvm.internal.Lambda. */
public abstract class k_2 extends Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
