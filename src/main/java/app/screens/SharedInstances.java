/*
 * Holds one HistoryFragment, created at class load, in a volatile static field.
 */
package app.screens;

public abstract class SharedInstances {
    public static volatile HistoryFragment instance = new HistoryFragment();
}
