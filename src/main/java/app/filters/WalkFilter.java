package app.filters;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** The { it.isFile() } predicate of a file walk (merged lambda; kind 4 is the one the cache cleanup uses). */
public final class WalkFilter implements Function1<Object, Boolean> {
    public final int kind;

    public WalkFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object file) {
        return ((File) file).isFile();
    }
}
