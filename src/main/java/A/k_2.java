package A;

/** The R8-outlined string and hash helpers under another name; see common.AccessibilityText. */
public class k_2 extends common.AccessibilityText {
}
