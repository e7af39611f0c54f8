package textutil;

/** The R8-outlined string and hash helpers under another name; see common.AccessibilityText. */
public class Strings extends common.AccessibilityText {
}
