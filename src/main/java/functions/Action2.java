package functions;

/** Alias of kotlin.jvm.functions.Function2 under another name; see K3.Function2. */
public interface Action2 extends K3.Function2 {
}
