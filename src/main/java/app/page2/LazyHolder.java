/*
 * Holds one static value made by Q0.D_2.d from LambdaDispatcher(12).
 */
package app.page2;

import app.db.LambdaDispatcher;

public abstract class LazyHolder {
    public static final l4.q_2 lazyValue = Q0.D_2.d(new LambdaDispatcher(12));
}
