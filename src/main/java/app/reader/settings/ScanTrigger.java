/*
 * The three events that DownloadSettings.shouldTrigger checks against the update policy.
 */
package app.reader.settings;

public enum ScanTrigger {
    AUTOMATIC_SCAN,
    ACCESS,
    MANUAL;

    private static final D3.a_2 ENTRIES = new D3.b_2(values());
    private ScanTrigger() {}
}
