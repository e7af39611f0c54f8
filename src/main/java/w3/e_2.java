package w3;

/** Alias of kotlin.Lazy. */
public interface e_2 extends kotlin.Lazy<Object> {
}
