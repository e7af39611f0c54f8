/*
 * Keeps one static client, built when the class loads; getClient casts its stored value.
 */
package app.offline.loader;

import o4.z_2;

public abstract class ClientHolder {

    public static final w3.m_2 client;

    static {
        A2.a_2 initializer = new A2.a_2(10);
        client = new w3.m_2(initializer);
    }

    public static z_2 getClient() {
        return (z_2) client.getValue();
    }
}
