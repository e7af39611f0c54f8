package Z0;

import androidx.work.impl.model.WorkSpec;

/**
 * Alias of androidx.work.impl.model.WorkSpec (a final class): the real spec of a request builder, with
 * j_2 (constraints) set here and put on the builder when D1.b_2 builds the request.
 */
public final class p_2 {
    public final WorkSpec real;
    /** constraints. */
    public Q0.e_2 j_2;

    public p_2(WorkSpec real) {
        this.real = real;
    }
}
