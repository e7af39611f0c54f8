package app.pages;

/** Alias of kotlinx.coroutines.flow.internal.SafeCollector (f = collectContext, seen as an A3.i). */
public final class SafeCollector {
    public final A3.i f;

    public SafeCollector(kotlinx.coroutines.flow.internal.SafeCollector collector) {
        this.f = A3.i.of(collector.collectContext);
    }
}
