/*
 * Builds a lookup from each SavedPageFileType ordinal to a case number from 1 to 11, following
 * declaration order, for switch statements over the enum.
 */
package app.cleanup;

public abstract class SavedPageFileTypeSwitchMap {

    /**
     * Indexed by ordinal. A slot keeps the value 0 when its constant cannot be resolved, so 0
     * means that no case matches.
     */
    public static final /* synthetic */ int[] switchMap$0;

    static {
        // Sized from values(), so every current constant has a slot. For example, JPEG has ordinal
        // 2 and maps to 3, and UNKNOWN has ordinal 10 and maps to 11.
        int[] iArr = new int[SavedPageFileType.values().length];
        // Each assignment has its own try block, so a NoSuchFieldError on one constant still lets
        // the others be filled.
        try {
            iArr[SavedPageFileType.GIF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SavedPageFileType.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[SavedPageFileType.JPEG.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[SavedPageFileType.WEBP.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[SavedPageFileType.SVG.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[SavedPageFileType.CSS.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[SavedPageFileType.MP3.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[SavedPageFileType.OGG.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr[SavedPageFileType.M4A.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        try {
            iArr[SavedPageFileType.OTHER_IMAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e10) {
        }
        try {
            iArr[SavedPageFileType.UNKNOWN.ordinal()] = 11;
        } catch (NoSuchFieldError e11) {
        }
        switchMap$0 = iArr;
    }
}
