/*
 * Holds three shared static objects: one made through D_2.d, and two holders created from
 * factories when the class loads.
 */
package app.offline.loader;

import Q0.D_2;

public abstract class LazyParsers {

    public static final l4.q_2 defaultParser = D_2.d(new A2.q_2(5));

    public static final w3.m_2 parserService;

    public static final w3.m_2 mediaService;

    static {
        parserService = new w3.m_2(new A2.a_2(14));
        mediaService = new w3.m_2(new A2.a_2(15));
    }
}
