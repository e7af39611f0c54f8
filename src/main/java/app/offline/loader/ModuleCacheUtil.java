/*
 * Derives a cache file name for a module URL and hands out the process-wide RealmViewHolder. When
 * the URL parses, cacheFileName makes the name depend only on its query parameters, sorted, with
 * empty ones left out, so the same parameters in another order map to the same file. getInstance
 * creates the holder once from the application context and stores it in RealmViewHolder.instance.
 */
package app.offline.loader;

import android.content.Context;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import o4.s_2;
import o4.t_2;

public final class ModuleCacheUtil {
    // File name from the SHA-256 of the URL's sorted query parameters, leaving out "version" ones
    public static String cacheFileName(String url) throws IOException, NoSuchAlgorithmException {
        L3.j.e("url", url);
        // The builder throws IllegalArgumentException on an unparseable URL, which leaves httpUrl
        // null and selects the raw-text fallback.
        t_2 httpUrl = null;
        try {
            s_2 httpUrlBuilder = new s_2();
            httpUrlBuilder.d(null, url);
            httpUrl = httpUrlBuilder.b();
        } catch (IllegalArgumentException unused) {
        }
        String canonicalQuery;
        if (httpUrl == null) {
            canonicalQuery = T3.l_2.H0(url, '?', "");
        } else {
            // g holds names and values alternately, so indices 0, 2, 4 hold the names: for
            // ?b=2&a=1 the list is [b, 2, a, 1] and the names are b and a.
            List namesAndValues = httpUrl.g;
            Set names;
            if (namesAndValues == null) {
                names = x3.s_2.b;
            } else {
                // The set drops repeated names, so each name yields at most one pair, with its
                // value read through h.
                LinkedHashSet set = new LinkedHashSet<>();
                Q3.a_2 progression = F4.i.T(2, F4.i.V(0, namesAndValues.size()));
                int index = progression.b;
                int last = progression.c;
                int step = progression.d;
                if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                    while (true) {
                        Object name = namesAndValues.get(index);
                        L3.j.b(name);
                        set.add(name);
                        if (index == last) {
                            break;
                        }
                        index += step;
                    }
                }
                names = Collections.unmodifiableSet(set);
                L3.j.d("unmodifiableSet(result)", names);
            }
            // Sorting makes the result independent of the order of the parameters.
            Iterable sortedNames = x3.i.C0(names);
            ArrayList pairs = new ArrayList<>();
            for (String name : (Iterable<String>) sortedNames) {
                String pair;
                String value;
                // A parameter with a missing or empty value adds nothing to the hashed text.
                if (!T3.t_2.g0(name, "version") && (value = httpUrl.h(name)) != null && value.length() != 0) {
                    pair = name + "=" + value;
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            // For example, ?only=scripts&modules=jquery&version=x hashes the text
            // modules=jquery&only=scripts.
            canonicalQuery = x3.i.x0(pairs, "&", null, null, null, 62);
        }
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = canonicalQuery.getBytes(T3.a_2.a);
        L3.j.d("getBytes(...)", bytes);
        byte[] digest = messageDigest.digest(bytes);
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int count = 0;
        // Each of the 32 digest bytes becomes two lowercase hex digits (%02x on a Byte treats
        // negative values as unsigned), giving 64 characters before ".js".
        for (byte b : digest) {
            count++;
            if (count > 1) {
                sb.append((CharSequence) "");
            }
            sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
        }
        sb.append((CharSequence) "");
        return sb.toString() + ".js";
    }

    public final RealmViewHolder getInstance(Context context) {
        RealmViewHolder realmViewHolder = RealmViewHolder.instance;
        if (realmViewHolder == null) {
            synchronized (this) {
                realmViewHolder = RealmViewHolder.instance;
                // The second check inside the lock stops two racing threads from each creating a
                // holder. The application context is used so the holder keeps no shorter-lived
                // context.
                if (realmViewHolder == null) {
                    Context contextApplicationContext = context.getApplicationContext();
                    L3.j.d("getApplicationContext(...)", contextApplicationContext);
                    realmViewHolder = new RealmViewHolder(contextApplicationContext);
                    RealmViewHolder.instance = realmViewHolder;
                }
            }
        }
        return realmViewHolder;
    }
}
