package stream;

/** Alias of okio.Sink. */
public interface RawSink extends okio.Sink {
}
