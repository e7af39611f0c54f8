/*
 * Static hash-step and string-building helpers, grouped so that most names forward unchanged to
 * one core method per group: c, b, e and a for hashing, n, o and the five-argument concat for
 * joining, and concat(sb, …), v and z for builders. A hash is built by chaining steps, each adding
 * one field's hash to the running accumulator and then multiplying. A string is built by starting
 * a builder with v, extending it with z and closing it with a finishing method. No method keeps
 * any state.
 */
package common;

import java.util.List;

/**
 * The R8-outlined string and hash helpers of Kotlin data classes (toString builders, hashCode
 * steps), written once; the other names of this helper extend it.
 * Hash steps give (acc + hash(value)) * multiplier; builders append their arguments in order.
 */
public class AccessibilityText {

    // Hash steps with the value last: (acc, multiplier, value).

    public static int c(int acc, int multiplier, Object value) {
        // The arithmetic is int and wraps silently on overflow; c(1, 31, "a") gives (1 + 97) * 31
        // = 3038. A null value throws NullPointerException from value.hashCode(), so nullable
        // fields must be handled before this call.
        return (acc + value.hashCode()) * multiplier;
    }

    public static int d(int acc, int multiplier, Object value) {
        // d and the eleven names after it, down to addHash, return c's result unchanged, so all of
        // them take (acc, multiplier, value).
        return c(acc, multiplier, value);
    }

    public static int combineHash(int acc, int multiplier, Object value) {
        return c(acc, multiplier, value);
    }

    public static int combineStringHash(int acc, int multiplier, Object value) {
        return c(acc, multiplier, value);
    }

    public static int mixHash(int acc, int multiplier, Object value) {
        return c(acc, multiplier, value);
    }

    public static int mixStringHash(int acc, int multiplier, Object value) {
        return c(acc, multiplier, value);
    }

    public static int mixString(int acc, int multiplier, Object value) {
        return c(acc, multiplier, value);
    }

    public static int mixList(int acc, int multiplier, Object value) {
        return c(acc, multiplier, value);
    }

    public static int hashString(int acc, int multiplier, Object value) {
        return c(acc, multiplier, value);
    }

    public static int hashWithString(int acc, int multiplier, Object value) {
        return c(acc, multiplier, value);
    }

    public static int hashList(int acc, int multiplier, Object value) {
        return c(acc, multiplier, value);
    }

    public static int hashWith(int acc, int multiplier, Object value) {
        return c(acc, multiplier, value);
    }

    public static int addHash(int acc, int multiplier, Object value) {
        return c(acc, multiplier, value);
    }

    public static int b(int acc, int multiplier, long value) {
        // Long.hashCode XORs the high and low 32 bits. So b(0, 31, 1L << 32) hashes the value to 1
        // and gives 31, and -1L hashes to 0.
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(int acc, int multiplier, long value) {
        return b(acc, multiplier, value);
    }

    public static int e(int acc, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so e(0, 31, true) gives 38161, and
        // a false field still changes the accumulator.
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return e(acc, multiplier, value);
    }

    public static int hashWithBoolean(int acc, int multiplier, boolean value) {
        return e(acc, multiplier, value);
    }

    // Hash steps with an int value first: (value, acc, multiplier).

    public static int a(int value, int acc, int multiplier) {
        // Integer.hashCode(value) is value itself, so a(5, 2, 31) gives (2 + 5) * 31 = 217. All
        // three parameters are int, so passing them in the wrong order compiles and yields a
        // different hash.
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int combineHashInt(int value, int acc, int multiplier) {
        return a(value, acc, multiplier);
    }

    public static int combineIntHash(int value, int acc, int multiplier) {
        return a(value, acc, multiplier);
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return a(value, acc, multiplier);
    }

    public static int mixIntHash(int value, int acc, int multiplier) {
        return a(value, acc, multiplier);
    }

    public static int hashWithInt(int value, int acc, int multiplier) {
        return a(value, acc, multiplier);
    }

    // Concatenations.

    public static String n(Object first, Object second) {
        // String.valueOf and string concatenation both write null as "null", so n(null, 4) gives
        // "null4" instead of throwing.
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second) {
        return n(first, second);
    }

    public static String concat2(Object first, Object second) {
        return n(first, second);
    }

    public static String merge(Object first, Object second) {
        return n(first, second);
    }

    public static String o(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concat(Object first, Object second, Object third) {
        return o(first, second, third);
    }

    public static String concat3(Object first, Object second, Object third) {
        return o(first, second, third);
    }

    public static String format(Object first, Object second, Object third) {
        return o(first, second, third);
    }

    public static String joinString(Object first, Object second, Object third) {
        return o(first, second, third);
    }

    public static String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        // concat5 reaches this overload because only this concat takes five arguments.
        return String.valueOf(first) + second + third + fourth + fifth;
    }

    public static String concat5(Object first, Object second, Object third, Object fourth, Object fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    public static String joinInt(int value, String prefix, String suffix) {
        // The int is passed first but lands between prefix and suffix: joinInt(3, "n=", ";") gives
        // "n=3;".
        return prefix + value + suffix;
    }

    public static String i(int value, String prefix) {
        // The prefix goes before the number, so i(7, "x") gives "x7"; appendLong does the same for
        // a long.
        return prefix + value;
    }

    public static String appendLong(long value, String prefix) {
        return prefix + value;
    }

    // Builders: (sb, value, tail) finishes to a String; five parts start a StringBuilder; four
    // parts are appended to a given StringBuilder.

    public static String concat(StringBuilder sb, Object value, Object tail) {
        // The text is appended to the caller's builder before it is converted, so sb keeps the
        // added text after the call.
        return sb.append(value).append(tail).toString();
    }

    public static String r(StringBuilder sb, Object value, Object tail) {
        // Because sb is typed StringBuilder, this call resolves to the builder overload above
        // rather than concat(Object, Object, Object), which would copy sb's text and leave sb
        // unchanged.
        return concat(sb, value, tail);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object tail) {
        return concat(sb, value, tail);
    }

    public static String finishBuilder(StringBuilder sb, Object value, Object tail) {
        return concat(sb, value, tail);
    }

    public static String finish(StringBuilder sb, Object value, Object tail) {
        return concat(sb, value, tail);
    }

    public static String finishWithInt(StringBuilder sb, int value, Object tail) {
        // The int is boxed and the StringBuilder overload is still the most specific match, so
        // finishWithInt(sb, 5, ")") appends "5)" to sb itself.
        return concat(sb, value, tail);
    }

    public static StringBuilder v(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Each part goes through append(Object), so a null part is written as "null". The builder
        // is new and is meant to be extended with z and then finished.
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder startBuilder(Object first, Object second, Object third, Object fourth, Object fifth) {
        return v(first, second, third, fourth, fifth);
    }

    public static StringBuilder startBuilderWithInts(Object first, int second, Object third, int fourth, Object fifth) {
        return v(first, second, third, fourth, fifth);
    }

    public static StringBuilder startToString(Object first, Object second, Object third, Object fourth, Object fifth) {
        return v(first, second, third, fourth, fifth);
    }

    public static StringBuilder builderOf(Object first, Object second, Object third, Object fourth, Object fifth) {
        return v(first, second, third, fourth, fifth);
    }

    public static StringBuilder builder(Object first, Object second, Object third, Object fourth, Object fifth) {
        return v(first, second, third, fourth, fifth);
    }

    public static StringBuilder z(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        // This changes the given builder and returns that same builder, so further appends or a
        // finishing call can follow on the result.
        return sb.append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder append(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        return z(sb, first, second, third, fourth);
    }

    public static StringBuilder append4(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        return z(sb, first, second, third, fourth);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        return z(sb, first, second, third, fourth);
    }

    public static StringBuilder appendFields(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        return z(sb, first, second, third, fourth);
    }

    public static StringBuilder appendStringFields(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        return z(sb, first, second, third, fourth);
    }

    public static StringBuilder appendLabeledPair(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        return z(sb, first, second, third, fourth);
    }

    // R8 replaced a cast to a listener type that has no implementation with this throw: the item
    // at index is read and the ClassCastException the cast would raise is returned for throwing.
    public static RuntimeException f(List<?> list, int index) {
        // The exception message is the item's runtime class name. An index outside the list makes
        // list.get throw IndexOutOfBoundsException before any exception is built.
        return new ClassCastException(list.get(index).getClass().getName());
    }
}
