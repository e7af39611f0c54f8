package text;

/** The R8-outlined string and hash helpers under another name; see common.AccessibilityText. */
public class AccessibilityText extends common.AccessibilityText {
}
