/*
 * Empty abstract class: it declares no members and holds no state.
 */
package app.reader.settings;

public abstract class EnumSwitchMaps {
}
