package logging;

/** The app logger under the name the page gesture code uses (see logging.AppLogger). */
public class AppLog extends AppLogger {
}
