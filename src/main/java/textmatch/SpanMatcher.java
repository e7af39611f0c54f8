package textmatch;

/**
 * Copy of emoji2's package-private EmojiProcessor.EmojiProcessCallback (emoji2 1.4; the served
 * 1.2.0 has none): matches = handleEmoji, unwrap = getResult.
 */
public interface SpanMatcher {
    boolean matches(CharSequence charSequence, int startIndex, int endIndex, MatchState state);

    Object unwrap();
}
