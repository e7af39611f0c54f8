/*
 * Three priority levels, HIGH, MEDIUM and LOW, carried by each ModuleConfig.
 */
package app.page2;

public enum Priority {
    HIGH,
    MEDIUM,
    LOW;

    private static final D3.a_2 $ENTRIES = new D3.b_2(values());
}
