/*
 * Handles one step of an HTTP request chain, chosen by the kind given at construction. Kinds 0 to
 * 2 copy the incoming request with changed headers (feedback JSON and User-Agent, a Cache-Control
 * policy, or a default User-Agent) and pass the copy on through chain.b. Any other kind does not
 * pass the request on: it writes the request to the current exchange itself and builds the
 * response from what it reads back. Checked exceptions from every branch leave through rethrow as
 * the same object, so callers see the original I/O failure.
 */
package app.offline.loader;

import C4.A_2;
import C4.y_2;

import S2.A1_2;
import S2.F2;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.LinkedHashSet;
import java.util.Locale;

import o4.D_2;
import o4.E_2;
import o4.F_2;
import o4.G_2;
import o4.H_2;
import o4.t_2;
import o4.u_2;

public final class RequestInterceptor implements u_2 {
    // 0: feedback headers, 1: cache control, 2: default user agent, otherwise: exchange with the server
    public final int kind;

    public RequestInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public final F_2 a(t4.d_2 chain) {
        try {
            switch (this.kind) {
                case 0: {
                    B2.d_2 requestBuilder = chain.e.m();
                    // The feedback request goes out declared as JSON, with a User-Agent built for
                    // "feedback".
                    requestBuilder.f("Content-Type", "application/json");
                    T3.j regex = HistoryFragment.regex;
                    requestBuilder.f("User-Agent", HistoryFragment.userAgent("feedback"));
                    return chain.b(requestBuilder.d());
                }
                case 1: {
                    F2 request = chain.e;
                    LinkedHashSet allowedHosts = WikiHostList.allowedHosts;
                    t_2 httpUrl = (t_2) request.b;
                    o4.g_2 cacheControl;
                    // An X-Offline-Save header takes precedence over the host checks, so such
                    // requests get the g_2.n policy whatever their host.
                    if (((o4.r_2) request.d).a("X-Offline-Save") != null) {
                        cacheControl = o4.g_2.n;
                    } else {
                        String host = httpUrl.d;
                        // The host is lowercased with Locale.ROOT before the lookup, so a
                        // mixed-case host still matches the lowercase entries; a null host counts
                        // as a non-wiki host.
                        boolean isWikiHost = host != null ? WikiHostList.allowedHosts.contains(host.toLowerCase(Locale.ROOT)) : false;
                        if (!isWikiHost) {
                            // Hosts outside the wiki list get the same policy as wiki search
                            // requests.
                            cacheControl = new o4.g_2(false, true, -1, -1, false, false, false, -1, -1, false, false, false, null);
                        } else {
                            // Search requests on the wiki are not stored
                            boolean isSearch = true;
                            // A request counts as a search when action is opensearch, list is
                            // search or prefixsearch, or generator is search, recentchanges or
                            // prefixsearch. For example, the new-pages query with
                            // generator=recentchanges matches, while a parse request matches none
                            // and ends with no policy.
                            if (!L3.j.a(httpUrl.h("action"), "opensearch")) {
                                String list = httpUrl.h("list");
                                if (!L3.j.a(list, "search") && !L3.j.a(list, "prefixsearch")) {
                                    String generator = httpUrl.h("generator");
                                    isSearch = generator != null
                                            && (generator.equals("search") || generator.equals("recentchanges") || generator.equals("prefixsearch"));
                                }
                            }
                            if (isSearch) {
                                cacheControl = new o4.g_2(false, true, -1, -1, false, false, false, -1, -1, false, false, false, null);
                            } else {
                                cacheControl = null;
                            }
                        }
                    }
                    // Only wiki requests that are not searches and have no offline header arrive
                    // here with null, and they go on exactly as received.
                    if (cacheControl == null) {
                        return chain.b(request);
                    }
                    B2.d_2 requestBuilder = request.m();
                    String cacheControlValue = cacheControl.toString();
                    // An empty policy text removes any Cache-Control header rather than sending an
                    // empty value.
                    if (cacheControlValue.length() == 0) {
                        ((O0.c_2) requestBuilder.d).j("Cache-Control");
                    } else {
                        requestBuilder.f("Cache-Control", cacheControlValue);
                    }
                    return chain.b(requestBuilder.d());
                }
                case 2: {
                    F2 request = chain.e;
                    // A User-Agent that is already present is kept; only requests without one get
                    // the default value built for "okhttp".
                    if (((o4.r_2) request.d).a("User-Agent") != null) {
                        return chain.b(request);
                    }
                    B2.d_2 requestBuilder = request.m();
                    T3.j regex = HistoryFragment.regex;
                    requestBuilder.f("User-Agent", HistoryFragment.userAgent("okhttp"));
                    return chain.b(requestBuilder.d());
                }
                default: {
                    A1_2 exchange = chain.d;
                    // This kind requires chain.d to be non-null. The send time is taken before any
                    // header is written.
                    L3.j.b(exchange);
                    s4.i call = (s4.i) exchange.b;
                    t4.b_2 codec = (t4.b_2) exchange.d;
                    s4.l_2 connection = (s4.l_2) exchange.e;
                    F2 request = chain.e;
                    D_2 requestBody = (D_2) request.e;
                    long sentRequestMillis = System.currentTimeMillis();
                    E_2 responseBuilder = null;
                    IOException sendRequestException = null;
                    try {
                        try {
                            // Each codec step that fails reports its IOException to exchange.d
                            // before rethrowing it.
                            codec.b(request);
                        } catch (IOException e) {
                            exchange.d(e);
                            throw e;
                        }
                        // The body steps run only when the check on the method in request.c passes
                        // and a body exists.
                        if (!a.a_2.u((String) request.c) || requestBody == null) {
                            call.k(exchange, true, false, null);
                        } else {
                            // With Expect: 100-continue, the headers are flushed and an early
                            // response is read. A non-null builder means the server answered
                            // before the body, so the body is not sent.
                            if ("100-continue".equalsIgnoreCase(((o4.r_2) request.d).a("Expect"))) {
                                try {
                                    codec.d();
                                } catch (IOException e) {
                                    exchange.d(e);
                                    throw e;
                                }
                                responseBuilder = exchange.c(true);
                            }
                            if (responseBuilder == null) {
                                L3.j.b(requestBody);
                                // The body is written through a sink wrapped with the exchange and
                                // its declared length, and closing the buffered sink ends it.
                                long contentLength = requestBody.a();
                                y_2 sink = codec.e(request, contentLength);
                                C4.t_2 bufferedSink = x4.d_2.c(new s4.c_2(exchange, sink, contentLength));
                                requestBody.c(bufferedSink);
                                bufferedSink.close();
                            } else {
                                call.k(exchange, true, false, null);
                                if (connection.g == null) {
                                    codec.h().k();
                                }
                            }
                        }
                        try {
                            codec.c();
                        } catch (IOException e) {
                            exchange.d(e);
                            throw e;
                        }
                    } catch (IOException e) {
                        // A ConnectionShutdownException, or any failure while exchange.a is false, propagates
                        // at once.
                        if (e instanceof okhttp3.internal.http2.ConnectionShutdownException) {
                            throw e;
                        }
                        if (!exchange.a) {
                            throw e;
                        }
                        // Keep the failure and still try to read the server's response
                        sendRequestException = e;
                    }
                    try {
                        if (responseBuilder == null) {
                            // Headers are read here unless the 100-continue step has already
                            // produced them.
                            responseBuilder = exchange.c(false);
                            L3.j.b(responseBuilder);
                        }
                        responseBuilder.a = request;
                        responseBuilder.e = connection.e;
                        responseBuilder.k = sentRequestMillis;
                        // k and l receive the send time and the receive time in milliseconds.
                        responseBuilder.l = System.currentTimeMillis();
                        F_2 response = responseBuilder.a();
                        int code = response.e;
                        // Interim replies (100, and 102 to 199) are skipped by reading the next
                        // header block; 101 is left out so it stays the final response. A 103
                        // reply, for example, leads to one more read, and that result is used even
                        // if it is also 1xx.
                        if (code == 100 || (102 <= code && code < 200)) {
                            E_2 continueBuilder = exchange.c(false);
                            L3.j.b(continueBuilder);
                            continueBuilder.a = request;
                            continueBuilder.e = connection.e;
                            continueBuilder.k = sentRequestMillis;
                            continueBuilder.l = System.currentTimeMillis();
                            response = continueBuilder.a();
                            code = response.e;
                        }
                        E_2 finalBuilder = response.m();
                        G_2 responseBody;
                        try {
                            // The body source is wrapped with the exchange and the codec's content
                            // length, so every read of the body goes through the exchange.
                            String contentType = F_2.f("Content-Type", response);
                            long contentLength = codec.f(response);
                            A_2 source = codec.a(response);
                            C4.u_2 bufferedSource = x4.d_2.d(new s4.d_2(exchange, source, contentLength));
                            responseBody = new G_2(contentType, contentLength, bufferedSource, 1);
                        } catch (IOException e) {
                            exchange.d(e);
                            throw e;
                        }
                        finalBuilder.g = responseBody;
                        F_2 finalResponse = finalBuilder.a();
                        // Connection: close on either the request or the response triggers
                        // codec.h().k().
                        if ("close".equalsIgnoreCase(((o4.r_2) finalResponse.b.d).a("Connection"))
                                || "close".equalsIgnoreCase(F_2.f("Connection", finalResponse))) {
                            codec.h().k();
                        }
                        // A 204 or 205 reply must carry no content. A body length above zero
                        // throws; for example, a 204 reporting 12 bytes gives "HTTP 204 had
                        // non-zero Content-Length: 12". A missing body yields -1 and passes.
                        if (code == 204 || code == 205) {
                            H_2 body = finalResponse.h;
                            long bodyLength = body != null ? body.f() : -1L;
                            if (bodyLength > 0L) {
                                H_2 reportedBody = finalResponse.h;
                                Long reportedLength = reportedBody != null ? Long.valueOf(reportedBody.f()) : null;
                                throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + reportedLength);
                            }
                        }
                        return finalResponse;
                    } catch (IOException e) {
                        // When sending had already failed, the read failure is joined to it with
                        // Z0.f_2.c and the send failure is thrown, so callers see the first cause.
                        if (sendRequestException != null) {
                            Z0.f_2.c(sendRequestException, e);
                            throw sendRequestException;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Everything caught, checked or not, is rethrown as the same object.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions that the interface method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is wrapped; the RuntimeException return
        // type only lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}
