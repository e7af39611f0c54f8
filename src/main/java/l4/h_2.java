package l4;

/** Alias of kotlinx.serialization.json.JsonBuilder as the shrunk build kept it: a explicitNulls, b ignoreUnknownKeys, c isLenient. */
public final class h_2 {
    public boolean a;
    public boolean b;
    public boolean c;
}
