package Z0;

import androidx.work.impl.model.WorkGenerationalId;

/** Alias of androidx.work.impl.model.WorkGenerationalId (a final class). */
public final class j {
    public final WorkGenerationalId real;

    public j(WorkGenerationalId real) {
        this.real = real;
    }
}
