package accessibility;

/** The R8-outlined string and hash helpers under another name (see common.AccessibilityText), plus normalize for spoken text. */
public class AccessibilityText extends common.AccessibilityText {
    /** Trims the text and collapses each run of whitespace to one space. */
    public static String normalize(String text) {
        return text.trim().replaceAll("\\s+", " ");
    }
}
