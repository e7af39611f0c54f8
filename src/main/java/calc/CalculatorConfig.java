package calc;

import java.util.ArrayList;

import app.page2.InvokeTarget;

/**
 * A wiki calculator parsed from a page's jcConfig block: its name, form type, form settings, the
 * template or module it invokes, its fields (SettingInput) and the type names it did not know.
 */
public final class CalculatorConfig {
    public final String name;
    public final String formType;
    public final FormSettings settings;
    public final InvokeTarget target;
    public final ArrayList fields;
    public final ArrayList unknownTypes;

    public CalculatorConfig(String name, String formType, FormSettings settings, InvokeTarget target, ArrayList fields,
                            ArrayList unknownTypes) {
        this.name = name;
        this.formType = formType;
        this.settings = settings;
        this.target = target;
        this.fields = fields;
        this.unknownTypes = unknownTypes;
    }
}
