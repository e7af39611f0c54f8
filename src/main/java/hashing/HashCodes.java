package hashing;

/** The R8-outlined string and hash helpers under another name; see common.AccessibilityText. */
public class HashCodes extends common.AccessibilityText {
}
