package paging;

import androidx.paging.GenerationalViewportHint;
import androidx.paging.ViewportHint;

/** Alias of androidx.paging.GenerationalViewportHint (a final class): generation = generationId, hint = hint. */
public final class GenerationalHint {
    public final GenerationalViewportHint real;
    public final int generation;
    public final ViewportHint hint;

    public GenerationalHint(GenerationalViewportHint real) {
        this.real = real;
        this.generation = real.getGenerationId();
        this.hint = real.getHint();
    }
}
