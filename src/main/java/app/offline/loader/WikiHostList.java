/*
 * Fixed lowercase host set that the cache step of RequestInterceptor treats as wiki hosts.
 */
package app.offline.loader;

import java.util.LinkedHashSet;

import x3.x_2;

public abstract class WikiHostList {
    public static final LinkedHashSet allowedHosts = x_2.X(x3.h_2.v0(new String[]{"oldschool.runescape.wiki", "www.oldschool.runescape.wiki"}), F4.i.S("prices.runescape.wiki"));
}
