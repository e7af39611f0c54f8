package app.page2;

public final class TraceEventMatcher {
    // True when the message is the event itself or starts with "<event>:".
    public static final boolean matchesEvent(TraceEventMatcher matcher, String message, String event) {
        // Throws NullPointerException when matcher is null.
        matcher.getClass();
        return message.equals(event) || T3.t_2.l0(message, event.concat(":"), false);
    }
}
