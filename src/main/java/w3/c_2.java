package w3;

/** Alias of kotlin.Function (marker of function instances). */
public interface c_2 extends kotlin.Function {
}
