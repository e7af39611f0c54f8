package textmatch;

/** Stand-in for emoji2's TypefaceEmojiRasterizer cache flags (bit 4 = exclusion); the served emoji2 1.2.0 has no such field. */
public class MatchState {
    public int flags;
}
