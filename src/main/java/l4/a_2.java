package l4;

import kotlinx.serialization.json.ClassDiscriminatorMode;

/** Alias of kotlinx.serialization.json.ClassDiscriminatorMode (an enum in the library): holds the real constant. */
public final class a_2 {
    public final ClassDiscriminatorMode mode;

    public a_2(ClassDiscriminatorMode mode) {
        this.mode = mode;
    }
}
