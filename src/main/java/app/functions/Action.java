package app.functions;

/** Alias of kotlin.jvm.functions.Function1 under another name; see functions.Action. */
public interface Action extends functions.Action {
}
