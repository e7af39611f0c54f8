package map.underground;

/** Checks that a realm's MBTiles asset path is a plain relative path inside the app assets. */
public final class MbtilesPathValidator {
    public static final MbtilesPathValidator Companion = new MbtilesPathValidator();

    /** True for a non-blank relative path of '/'-separated names, with no "..", ".", empty part or backslash. */
    public static boolean isSafePath(String path) {
        if (path == null || path.trim().isEmpty()) return false;
        if (path.startsWith("/") || path.indexOf('\\') >= 0 || path.indexOf(':') >= 0) return false;
        for (String part : path.split("/", -1)) {
            if (part.isEmpty() || part.equals(".") || part.equals("..")) return false;
        }
        return true;
    }
}
