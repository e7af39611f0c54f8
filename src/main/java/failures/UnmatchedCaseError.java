package failures;

/** Alias of kotlin.NoWhenBranchMatchedException under another name; see E4.c_2. */
public class UnmatchedCaseError extends E4.c_2 {
    public UnmatchedCaseError(int kind) {
        super(kind);
    }
}
