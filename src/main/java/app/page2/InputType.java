package app.page2;

import enums.EnumEntryArray;
import enums.EnumEntryList;

/** Input types of a wiki calculator (jcConfig) field; getKey() is the type name written on the page. */
public enum InputType {
    UNKNOWN(""),
    TOGGLE_SWITCH("toggleswitch"),
    TOGGLE_BUTTON("togglebutton"),
    CHECK("check"),
    INT("int"),
    NUMBER("number"),
    SELECT("select"),
    BUTTON_SELECT("buttonselect"),
    COMBOBOX("combobox"),
    TOGGLE_BUTTON_GROUP("togglebuttongroup"),
    GROUP("group"),
    HIDDEN("hidden"),
    FIXED("fixed"),
    HS("hs"),
    RSN("rsn");

    public static final Lookup Companion = new Lookup();
    private static final EnumEntryList<InputType> $ENTRIES = new EnumEntryArray<>(values());

    private final String key;

    InputType(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public static EnumEntryList<InputType> getEntries() {
        return $ENTRIES;
    }

    /** The enum's Kotlin companion; it holds nothing. */
    public static final class Lookup {
    }
}
