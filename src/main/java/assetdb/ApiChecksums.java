package assetdb;

import java.lang.reflect.Field;

/**
 * Alias of androidx.profileinstaller.ProfileVersion (package-private in the library; its version
 * byte arrays are read by reflection): the profile version for each API level.
 */
public final class ApiChecksums {
    public static final byte[] API_24 = version("V001_N");
    public static final byte[] API_26 = version("V005_O");
    public static final byte[] API_27 = version("V009_O_MR1");
    public static final byte[] API_28 = version("V010_P");
    public static final byte[] API_31 = version("V015_S");

    private static byte[] version(String name) {
        try {
            Field field = androidx.profileinstaller.ProfileVersion.class.getDeclaredField(name);
            field.setAccessible(true);
            return (byte[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
