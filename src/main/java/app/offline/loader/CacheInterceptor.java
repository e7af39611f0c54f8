package app.offline.loader;

import java.io.IOException;
import java.util.Locale;

import o4.F_2;
import o4.u_2;

/**
 * Gives successful GET responses from the wiki hosts a Cache-Control lifetime, so a reply that
 * the server sent without one can be reused. Requests marked no-store (searches, other hosts) and
 * failed responses pass unchanged.
 */
public final class CacheInterceptor implements u_2 {
    // The same 300-second lifetime that the parse queries ask for with maxage and smaxage.
    public static final int MAX_AGE_SECONDS = 300;

    @Override
    public final F_2 a(t4.d_2 chain) throws IOException {
        okhttp3.Request request = chain.e.request;
        F_2 response = chain.b(chain.e);
        String host = request.url().host().toLowerCase(Locale.ROOT);
        if (!WikiHostList.allowedHosts.contains(host) || !"GET".equals(request.method())
                || request.cacheControl().noStore() || !response.j()) {
            return response;
        }
        okhttp3.CacheControl served = response.response.cacheControl();
        // A lifetime the server gave is kept.
        if (served.maxAgeSeconds() >= 0 && !served.noCache() && !served.noStore()) {
            return response;
        }
        return new F_2(response.response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + MAX_AGE_SECONDS)
                .build());
    }
}
