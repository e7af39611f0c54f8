package builders;

import kotlin.collections.builders.SetBuilder;

/** The size side of kotlin.collections.builders.SetBuilder: seal() is build(), which makes it read-only, and count is then its size. */
public final class ResultCounter {
    public final SetBuilder<Object> builder;
    public int count;

    public ResultCounter(SetBuilder<Object> builder) {
        this.builder = builder;
        this.count = builder.getSize();
    }

    public void seal() {
        builder.build();
        count = builder.getSize();
    }
}
