package app.time;

/**
 * An {@link IllegalArgumentException} that requires a non-null message.
 */
public final class MessageIllegalArgumentException extends IllegalArgumentException {
    public MessageIllegalArgumentException(String message) {
        // super must come first, so the call below runs afterwards.
        super(message);
        L3.j.e("message", message);
    }
}
