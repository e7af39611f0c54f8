package E4;

import kotlin.NoWhenBranchMatchedException;

/** Alias of kotlin.NoWhenBranchMatchedException; the int is R8's merge kind. */
public class c_2 extends NoWhenBranchMatchedException {
    public c_2(int kind) {
        super();
    }
}
