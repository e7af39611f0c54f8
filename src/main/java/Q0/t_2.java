/*
 * Logger subclass that sends every level and overload to a held WorkManager logger. Static
 * shortcuts cover tag prefixing and fetching the current logger. Each instance fixes its logger at
 * construction, so the output goes wherever that logger writes.
 */
package Q0;

import androidx.work.Logger;

/** Alias of androidx.work.Logger: wraps the real logger (f = tagWithPrefix, d()/get() = get, a = debug). */
public class t_2 extends Logger {
    public final Logger real;

    public t_2(Logger real) {
        // The superclass level is 0, but every logging method is overridden to delegate, so the
        // held logger does all level filtering.
        super(0);
        this.real = real;
    }

    /** tagWithPrefix. */
    public static String f(String tag) {
        // Returns the tag in WorkManager's prefixed log-tag form.
        return Logger.tagWithPrefix(tag);
    }

    /** get. */
    public static t_2 d() {
        // Each call builds a new wrapper around whatever logger is current at that moment, so a
        // logger set later reaches only wrappers made afterwards.
        return new t_2(Logger.get());
    }

    /**
     * Same as d().
     */
    public static t_2 get() {
        return d();
    }

    /** debug. */
    public void a(String tag, String message) {
        // Same as debug(tag, message).
        real.debug(tag, message);
    }

    @Override public void verbose(String tag, String message) { real.verbose(tag, message); }
    @Override public void verbose(String tag, String message, Throwable t) { real.verbose(tag, message, t); }
    @Override public void debug(String tag, String message) { real.debug(tag, message); }
    @Override public void debug(String tag, String message, Throwable t) { real.debug(tag, message, t); }
    @Override public void info(String tag, String message) { real.info(tag, message); }
    @Override public void info(String tag, String message, Throwable t) { real.info(tag, message, t); }
    @Override public void warning(String tag, String message) { real.warning(tag, message); }
    @Override public void warning(String tag, String message, Throwable t) { real.warning(tag, message, t); }
    @Override public void error(String tag, String message) { real.error(tag, message); }
    @Override public void error(String tag, String message, Throwable t) { real.error(tag, message, t); }
}
