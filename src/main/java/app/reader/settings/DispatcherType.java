package app.reader.settings;

/** Type of the theme-preview renderer singleton (DispatcherHolder.current). */
public class DispatcherType {
}
