/*
 * Holds four shared static objects: one made through D_2.d, and three holders created from
 * factories when the class loads.
 */
package app.offline.loader;

import Q0.D_2;

public abstract class ServiceRegistry {

    public static final l4.q_2 json = D_2.d(new A2.q_2(3));

    public static final w3.m_2 httpClient;

    public static final w3.m_2 feedbackService;

    public static final w3.m_2 searchService;

    static {
        httpClient = new w3.m_2(new A2.a_2(7));
        feedbackService = new w3.m_2(new A2.a_2(8));
        searchService = new w3.m_2(new A2.a_2(9));
    }
}
