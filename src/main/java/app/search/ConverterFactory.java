package app.search;

import app.offline.loader.LazyParsers;

/** The JSON converter factory of the wiki Retrofit: kotlinx-serialization over LazyParsers.defaultParser, for "application/json". */
public final class ConverterFactory extends t2.a_2 {
    public ConverterFactory() {
        super(okhttp3.MediaType.get("application/json"), new o0.W0_2(LazyParsers.defaultParser));
    }
}
