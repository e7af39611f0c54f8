package stream;

/** Alias of okio.Source. */
public interface RawSource extends okio.Source {
}
