package text;

/** Normalises a search query: trimmed, with runs of whitespace collapsed to one space. */
public final class QueryNormalizer {
    public static String normalize(String query) {
        return query.trim().replaceAll("\\s+", " ");
    }
}
