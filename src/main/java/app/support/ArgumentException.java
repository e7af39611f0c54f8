package app.support;

/** The IllegalArgumentException that the precondition checks in OverlayUtils throw. */
public class ArgumentException extends IllegalArgumentException {
    public ArgumentException(String message) {
        super(message);
    }
}
