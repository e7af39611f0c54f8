package T3;

import kotlin.text.RegexOption;

/** Alias of kotlin.text.RegexOption. */
public class k_2 {

    public static final k_2 IGNORE_CASE = new k_2(RegexOption.IGNORE_CASE);

    public final RegexOption option;

    public k_2(RegexOption option) {
        this.option = option;
    }

    /** getValue(): the java.util.regex flag of the option. */
    public final int a() {
        return option.getValue();
    }
}
