package format;

/** R8-outlined toString tail of data classes: appends an int and a closing text, then builds the string. */
public final class ToStrings {
    private ToStrings() {
    }

    public static String appendAndClose(StringBuilder sb, int value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
