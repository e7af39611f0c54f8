package builders;

import kotlin.collections.builders.SetBuilder;

/** Alias of kotlin.collections.builders.SetBuilder (buildSet's builder): set is the builder, counter its size; EMPTY the empty result. */
public final class LoadResult {
    public static final LoadResult EMPTY = new LoadResult(new SetBuilder<>(0));

    public final SetBuilder<Object> set;
    public final ResultCounter counter;

    public LoadResult(SetBuilder<Object> set) {
        this.set = set;
        this.counter = new ResultCounter(set);
    }
}
