package app.errors;

/** Alias of kotlin.NoWhenBranchMatchedException under another name; see E4.c_2. */
public class IllegalActionException extends E4.c_2 {
    public IllegalActionException(int kind) {
        super(kind);
    }
}
