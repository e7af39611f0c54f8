package app.util;

/** The R8-outlined string and hash helpers under another name; see common.AccessibilityText. */
public class StringConcat extends common.AccessibilityText {
}
