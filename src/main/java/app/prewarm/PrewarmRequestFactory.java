/*
 * Turns an article link, or failing that a fallback title, into an ArticlePrewarmRequest keyed by
 * title alone; returns null when neither yields a usable title.
 */
package app.prewarm;

import java.net.URLDecoder;

public final class PrewarmRequestFactory {
    public static ArticlePrewarmRequest parseRequest(String url, String fallbackTitle) {
        Object obj;
        String str = null;
        if (url != null) {
            String withoutFragment = T3.l_2.K0(url, '#', url);
            String title = null;
            // A "/w/" path is tried before a "title=" parameter, so a link containing both takes
            // its title from the path.
            if (T3.l_2.m0(withoutFragment, "/w/", false)) {
                String afterPath = T3.l_2.I0(withoutFragment, "/w/");
                title = T3.l_2.K0(afterPath, '?', afterPath);
            } else if (T3.l_2.m0(withoutFragment, "title=", false)) {
                String afterTitleParam = T3.l_2.I0(withoutFragment, "title=");
                title = T3.l_2.K0(afterTitleParam, '&', afterTitleParam);
            }
            if (title != null) {
                try {
                    // Decoding uses the charset name from T3.a_2.a; any throwable raised here is
                    // caught rather than propagated.
                    obj = URLDecoder.decode(T3.t_2.i0(title, '_', ' '), T3.a_2.a.name());
                } catch (Throwable e) {
                    obj = com.bumptech.glide.c_2.e(e);
                }
                // a failed decode yields no title
                str = (String) (obj instanceof kotlin.Result.Failure ? null : obj);
            }
        }
        if (str != null) {
            // A decoded title for which T3.l_2.v0 holds is dropped so that the fallback can take
            // over.
            if (T3.l_2.v0(str)) {
                str = null;
            }
        }
        if (str == null) {
            if (fallbackTitle == null || T3.l_2.v0(fallbackTitle)) {
                return null;
            }
            str = fallbackTitle;
        }

        // Links never supply a page id, so the request's key rests on the normalized title.
        return new ArticlePrewarmRequest(null, str);
    }
}
