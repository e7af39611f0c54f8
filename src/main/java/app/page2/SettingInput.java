/*
 * Value object for one configurable input: its name, label, default, type, range text, options,
 * two toggle maps, optional numeric bounds and help text. The constructor passes the five text
 * fields and both maps to Intrinsics.e by name before storing them. equals, hashCode and toString
 * are built from all eleven fields in declaration order.
 */
package app.page2;

import java.util.List;
import java.util.Map;

import L3.Intrinsics;
import common.AccessibilityText;

public final class SettingInput {
    public final String name;
    public final String label;
    public final String defaultValue;
    public final InputType type;
    public final String range;
    /**
     * Declared as Object, but the constructor accepts only a List; equals and hashCode call its
     * methods directly, so it must be non-null.
     */
    public final Object options;
    public final Map toggles;
    public final Map toggleOff;
    public final Integer minValue;
    public final Integer maxValue;
    public final String help;

    /**
     * minValue and maxValue are nullable Integers, so an input may have either bound, both or
     * neither.
     */
    public SettingInput(String name, String label, String defaultValue, InputType type, String range, List options, Map toggles, Map toggleOff, Integer minValue, Integer maxValue, String help) {
        Intrinsics.e("name", name);
        Intrinsics.e("label", label);
        Intrinsics.e("defaultValue", defaultValue);
        Intrinsics.e("range", range);
        Intrinsics.e("toggles", toggles);
        Intrinsics.e("toggleOff", toggleOff);
        Intrinsics.e("help", help);
        this.name = name;
        this.label = label;
        this.defaultValue = defaultValue;
        this.type = type;
        this.range = range;
        this.options = options;
        this.toggles = toggles;
        this.toggleOff = toggleOff;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.help = help;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns true at once; otherwise every field must match, with type
        // compared by reference, options by its own equals and the rest null-safely.
        if (this != obj) {
            if (!(obj instanceof SettingInput)) {
                return false;
            }
            SettingInput settingInput = (SettingInput) obj;
            if (!Intrinsics.areEqual(this.name, settingInput.name) || !Intrinsics.areEqual(this.label, settingInput.label) || !Intrinsics.areEqual(this.defaultValue, settingInput.defaultValue) || this.type != settingInput.type || !Intrinsics.areEqual(this.range, settingInput.range) || !this.options.equals(settingInput.options) || !Intrinsics.areEqual(this.toggles, settingInput.toggles) || !Intrinsics.areEqual(this.toggleOff, settingInput.toggleOff) || !Intrinsics.areEqual(this.minValue, settingInput.minValue) || !Intrinsics.areEqual(this.maxValue, settingInput.maxValue) || !Intrinsics.areEqual(this.help, settingInput.help)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds name, label and defaultValue, then type and range, through
        // AccessibilityText.mixHash with multiplier 31; type must be non-null here.
        int hash = AccessibilityText.mixHash(AccessibilityText.mixHash(this.name.hashCode() * 31, 31, this.label), 31, this.defaultValue);
        int hash2 = AccessibilityText.mixHash((this.type.hashCode() + hash) * 31, 31, this.range);
        // options, toggles and toggleOff are each added and then multiplied by 31 in turn, so all
        // three must be non-null, while a null minValue or maxValue adds 0.
        int hashCode = (this.toggleOff.hashCode() + ((this.toggles.hashCode() + ((this.options.hashCode() + hash2) * 31)) * 31)) * 31;
        Integer num = this.minValue;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.maxValue;
        return this.help.hashCode() + ((hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The output starts with Input(name= and lists every field in declaration order, ending
        // with help and a closing parenthesis.
        StringBuilder builder = AccessibilityText.startBuilder("Input(name=", this.name, ", label=", this.label, ", defaultValue=");
        builder.append(this.defaultValue);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", range=");
        builder.append(this.range);
        builder.append(", options=");
        builder.append(this.options);
        builder.append(", toggles=");
        builder.append(this.toggles);
        builder.append(", toggleOff=");
        builder.append(this.toggleOff);
        builder.append(", minValue=");
        builder.append(this.minValue);
        builder.append(", maxValue=");
        builder.append(this.maxValue);
        builder.append(", help=");
        return AccessibilityText.appendAndBuild(builder, this.help, ")");
    }
}
