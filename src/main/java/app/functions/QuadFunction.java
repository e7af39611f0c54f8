package app.functions;

/** Alias of kotlin.jvm.functions.Function4. */
public interface QuadFunction extends kotlin.jvm.functions.Function4 {
}
