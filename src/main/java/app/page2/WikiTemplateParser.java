package app.page2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

import collections.BaseList;
import collections.CollectionOps;
import enums.EnumEntryList;
import lang.Checks;
import lang.DispatchIterator;
import text.RegexFlag;
import text.RegexPattern;
import text.Replacements;

public abstract class WikiTemplateParser {
    // Whole jcConfig pre/div block, capturing the tag name and the inner content
    public static final Pattern jcConfigBlock;
    public static final RegexPattern paramSeparator;

    public static final Pattern jcConfigOpenTag;
    public static final Pattern templateModuleLine;

    static {
        // Matches only the opening tag, case-insensitive, with jcConfig anywhere in the class.
        jcConfigOpenTag = Pattern.compile("(?i)<(?:pre|div)[^>]*class=\"[^\"]*jcConfig[^\"]*\"");
        // Known field types; the resulting set is not kept
        EnumEntryList entries = InputType.getEntries();
        ArrayList<Object> list = new ArrayList<>();
        DispatchIterator iterator = new DispatchIterator(7, (BaseList) entries);
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if ((InputType) entry != InputType.UNKNOWN) {
                list.add(entry);
            }
        }
        CollectionOps.toSet(list);
        // The back-reference requires the closing tag to match the opening one; the lazy body
        // stops at the first such close.
        jcConfigBlock = Pattern.compile("(?is)<(pre|div)[^>]*class=\"[^\"]*jcConfig[^\"]*\"[^>]*>(.*?)</\\1>");
        // A template= or module= line whose value may span lines, ending before a line starting
        // with {|, ----, <pre, <div, or at end of input.
        templateModuleLine = Pattern.compile("(?is)(?:^|\\n)\\s*(?:template|module)\\s*=.+?(?=\\n\\s*(?:\\{\\||----|<pre|<div|$)|$)");
        // Splits on whitespace that comes before a known key=value parameter
        paramSeparator = new RegexPattern("\\s+(?=(?:param|form|result|template|modulefunc|module|name|autosubmit|suggestns)\\s*=)", RegexFlag.IGNORE_CASE);
    }

    // "1", "on", "yes" and "true" (any case) give "true"; anything else gives "false"
    public static String normalizeBoolean(String str) {
        // Locale.ROOT keeps the lowering independent of the device language; a null input throws
        // here.
        String lower = str.toLowerCase(Locale.ROOT);
        Checks.notNullValue("toLowerCase(...)", lower);
        // The hash only narrows the case; the equals check rejects other strings with the same
        // hash.
        switch (lower.hashCode()) {
            case 49:
                if (!lower.equals("1")) {
                    break;
                }
                return "true";
            case 3551:
                if (!lower.equals("on")) {
                    break;
                }
                return "true";
            case 119527:
                if (!lower.equals("yes")) {
                    break;
                }
                return "true";
            case 3569038:
                if (!lower.equals("true")) {
                    break;
                }
                return "true";
        }
        return "false";
    }

    // Decodes the basic HTML entities, with &amp; replaced last
    public static String decodeEntities(String str) {
        // Doing &amp; last keeps "&amp;lt;" as the literal "&lt;" instead of turning it into "<".
        return Replacements.replace(Replacements.replace(Replacements.replace(Replacements.replace(Replacements.replace(str, "&lt;", "<"), "&gt;", ">"), "&quot;", "\""), "&#39;", "'"), "&amp;", "&");
    }
}
