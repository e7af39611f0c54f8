package app.log;

/** The app logger under the name some callers use (see logging.AppLogger). */
public class AppLogger extends logging.AppLogger {
}
