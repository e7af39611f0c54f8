package calc;

/** The form part of a calculator configuration: its name, form and result element ids, and autosubmit ("on" / "off"). */
public final class FormSettings {
    public final String name;
    public final String form;
    public final String result;
    public final String autosubmit;

    public FormSettings(String name, String form, String result, String autosubmit) {
        this.name = name;
        this.form = form;
        this.result = result;
        this.autosubmit = autosubmit;
    }
}
