package home;

/** The haptic feedback the home feed asks for on refresh: start, success, failure. */
public enum HapticType {
    MEDIUM_IMPACT,
    SUCCESS,
    ERROR
}
