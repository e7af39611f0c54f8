/*
 * Takes a regex match on an HTML start tag and rebuilds that tag with its class list edited. In
 * addMode it appends className once; otherwise it removes the entries that the OfflineDbQuery
 * predicate accepts. The existing classes come from HtmlPatterns.RE_SELF_CLOSE applied to the
 * tag's attribute text. The output tag is built from the tag name, the other attributes and a new
 * class attribute.
 */
package app.page2;

import java.util.ArrayList;
import java.util.RandomAccess;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.db.OfflineDbQuery;
import app.util.StringConcat;

/**
 * Rewrites the attributes of a matched HTML start tag, adding or removing one class name
 * from its class attribute.
 */
public final class ClassAttributeRewriter implements K3.l_2 {
    public final boolean addMode;
    public final String className;

    public ClassAttributeRewriter(String className, boolean addMode) {
        this.addMode = addMode;
        this.className = className;
    }

    @Override
    public final Object j(Object obj) {
        T3.g_2 regexMatch = (T3.g_2) obj;
        L3.j.e("match", regexMatch);
        String attributes = (String) ((T3.f_2) regexMatch.a()).get(1);
        T3.j classPattern = HtmlPatterns.RE_SELF_CLOSE;
        T3.g_2 classMatch = classPattern.b(attributes);
        String classValue;
        ArrayList mutableList;
        // When RE_SELF_CLOSE finds nothing or yields no value, the class list starts empty, so add
        // mode creates a class attribute that holds only className.
        if (classMatch != null && (classValue = (String) ((T3.f_2) classMatch.a()).get(1)) != null) {
            Pattern pattern = Pattern.compile("\\s+");
            L3.j.d("compile(...)", pattern);
            int start = 0;
            T3.l_2.C0(0);
            // Splits on runs of whitespace by hand: "a  b" gives ["a", "b"], and a value with no
            // whitespace becomes a one-element list.
            Matcher matcher = pattern.matcher(classValue);
            Iterable parts;
            if (!matcher.find()) {
                parts = x4.d_2.B(classValue.toString());
            } else {
                ArrayList split = new ArrayList<>(10);
                do {
                    split.add(classValue.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                split.add(classValue.subSequence(start, classValue.length()).toString());
                parts = split;
            }
            ArrayList nonBlank = new ArrayList<>();
            for (Object part : parts) {
                if (!T3.l_2.v0((String) part)) {
                    nonBlank.add(part);
                }
            }
            mutableList = x3.i.I0(nonBlank);
        } else {
            mutableList = new ArrayList<>();
        }
        boolean add = this.addMode;
        String name = this.className;
        if (add) {
            // The contains check stops add mode from adding a class that is already present a
            // second time; a new name goes at the end.
            if (!mutableList.contains(name)) {
                mutableList.add(name);
            }
        } else {
            K3.l_2 predicate = new OfflineDbQuery(7, name);
            L3.j.e("<this>", mutableList);
            if (!(mutableList instanceof RandomAccess)) {
                if (mutableList instanceof M3.a_2 && !(mutableList instanceof M3.b_2)) {
                    L3.s_2.d("kotlin.collections.MutableIterable", mutableList);
                    throw null;
                }
                x3.o_2.j0(mutableList, predicate, true);
            } else {
                // Compact the kept elements to the front, then drop the tail.
                int lastIndex = x3.j.a0(mutableList);
                // Kept elements are copied forward in their original order. When the scan ends,
                // index is set to writeIndex, the count of kept elements.
                int index = 0;
                if (lastIndex >= 0) {
                    int writeIndex = 0;
                    while (true) {
                        Object element = mutableList.get(index);
                        if (!(Boolean) predicate.j(element)) {
                            if (writeIndex != index) {
                                mutableList.set(writeIndex, element);
                            }
                            writeIndex++;
                        }
                        if (index == lastIndex) {
                            index = writeIndex;
                            break;
                        }
                        index++;
                    }
                }
                // The entries past the kept ones are removed one index at a time, counting
                // removeIndex down until it reaches index.
                if (index < mutableList.size()) {
                    int removeIndex = x3.j.a0(mutableList);
                    if (index <= removeIndex) {
                        while (true) {
                            mutableList.remove(removeIndex);
                            if (removeIndex == index) {
                                break;
                            }
                            removeIndex--;
                        }
                    }
                }
            }
        }
        String remainingAttributes = T3.l_2.N0(classPattern.f(attributes, "")).toString();
        // An empty class list drops the class attribute entirely instead of writing class="".
        String classAttribute = mutableList.isEmpty() ? "" : StringConcat.concat3(" class=\"", x3.i.x0(mutableList, " ", null, null, null, 62), "\"");
        // A space separates the tag name from the remaining attributes only when some remain.
        String separator = remainingAttributes.length() != 0 ? " " : "";
        String group = regexMatch.a.group();
        L3.j.d("group(...)", group);
        String tagStart = T3.l_2.A0(T3.l_2.N0(group).toString(), "<");
        String tagName = T3.l_2.K0(tagStart, ' ', tagStart);
        // The tag name comes from the whole matched text, not from the captured attributes, and
        // the rebuilt tag always ends with a plain ">".
        return StringConcat.startBuilder("<", T3.l_2.K0(tagName, '>', tagName), separator, remainingAttributes, classAttribute).append(">").toString();
    }
}
