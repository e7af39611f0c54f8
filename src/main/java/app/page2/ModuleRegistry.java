/*
 * Fixed lookup tables. modulesByName gives the ModuleConfig for ext.Tabber and
 * ext.cite.ux-enhancements, and moduleGroups lists the module names for each page group.
 */
package app.page2;

public abstract class ModuleRegistry {
    public static final Object modulesByName = x3.u_2.h0(new kotlin.Pair[]{new kotlin.Pair("ext.Tabber", new ModuleConfig(x4.d_2.B("jquery"), x4.d_2.B("tabber"), Priority.MEDIUM)), new kotlin.Pair("ext.cite.ux-enhancements", new ModuleConfig(x3.j.b0(new String[]{"jquery", "mediawiki.util"}), x4.d_2.B("reference"), Priority.MEDIUM))});
    /**
     * Every module named in a group has an entry in modulesByName.
     */
    public static final Object moduleGroups = x3.u_2.h0(new kotlin.Pair[]{new kotlin.Pair("item_pages", x4.d_2.B("ext.cite.ux-enhancements")), new kotlin.Pair("skill_guides", x3.j.b0(new String[]{"ext.Tabber", "ext.cite.ux-enhancements"})), new kotlin.Pair("general_content", x4.d_2.B("ext.cite.ux-enhancements"))});
}
