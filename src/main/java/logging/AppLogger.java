/*
 * Every public method prefixes the message with a wall-clock time stamp and writes it to logcat
 * under one tag. The debug-level names use Log.d, i uses Log.i, and the three error names use
 * Log.e together with the throwable's stack trace. format and timestampFormat refer to the same
 * object as dateFormat.
 */
package logging;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The app's logger: writes its messages to logcat under the tag "OSRSWiki" (the other logger names extend it). */
public class AppLogger {
    public static final String TAG = "OSRSWiki";
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
    public static final SimpleDateFormat format = dateFormat;
    public static final SimpleDateFormat timestampFormat = dateFormat;

    private static String stamp(String message) {
        // SimpleDateFormat is not thread-safe, so formatting runs inside a lock on the shared
        // instance. Any other code using dateFormat, format or timestampFormat must take the same
        // lock.
        synchronized (dateFormat) {
            // For the message "loaded" logged at 14:15 exactly, this yields "[14:15:00.000]
            // loaded".
            return "[" + dateFormat.format(new Date()) + "] " + message;
        }
    }

    public static void log(String message) {
        Log.d(TAG, stamp(message));
    }

    public static void d(String message) {
        Log.d(TAG, stamp(message));
    }

    public static void debug(String message) {
        Log.d(TAG, stamp(message));
    }

    public static void i(String message) {
        Log.i(TAG, stamp(message));
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, stamp(message), error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, stamp(message), error);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, stamp(message), error);
    }
}
