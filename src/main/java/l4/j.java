package l4;

import kotlinx.serialization.json.JsonConfiguration;

/**
 * Alias of kotlinx.serialization.json.JsonConfiguration as the shrunk build kept it: a
 * ignoreUnknownKeys, b isLenient, c explicitNulls, d prettyPrintIndent, e classDiscriminator,
 * f useAlternativeNames, g classDiscriminatorMode.
 */
public final class j {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final String d;
    public final String e;
    public final boolean f;
    public final a_2 g;

    public j(boolean a, boolean b, boolean c, String d, String e, boolean f, a_2 g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public j(JsonConfiguration configuration) {
        this(configuration.getIgnoreUnknownKeys(), configuration.isLenient(), configuration.getExplicitNulls(), configuration.getPrettyPrintIndent(), configuration.getClassDiscriminator(), configuration.getUseAlternativeNames(), new a_2(configuration.getClassDiscriminatorMode()));
    }
}
