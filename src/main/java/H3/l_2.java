/*
 * Static file helpers over kotlin.io that copy a file and read or write its text in a given
 * charset.
 */
package H3;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.io.FilesKt;

/** Alias of kotlin.io.FilesKt. */
public final class l_2 {

    /** copyTo(target) with the overwrite and buffer size defaults. */
    public static File O(File source, File target) {
        // With overwrite false, copyTo throws FileAlreadyExistsException when the target exists;
        // 8192 is the copy buffer size.
        return FilesKt.copyTo(source, target, false, 8192);
    }

    public static List R(File file, Charset charset) {
        return FilesKt.readLines(file, charset);
    }

    public static String S(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    public static void U(File file, String text, Charset charset) {
        // writeText replaces any existing content rather than appending to it.
        FilesKt.writeText(file, text, charset);
    }
}
