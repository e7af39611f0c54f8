/*
 * Groups attribute resource ids into constant arrays, one per styling concern.
 */
package ui.styleables;

// Attribute resource id arrays used to read styled attributes.
public abstract class StyleableIds {

    /**
     * The entries in each of these arrays are in ascending numeric order.
     */
    public static final int[] attrsBase = {
            16843173,
            16843551,
            16844359,
            2130968629,
            2130969242
    };
    public static final int[] attrsBorder = {
            2130969121,
            2130969122,
            2130969123,
            2130969124,
            2130969125,
            2130969126,
            2130969127,
            2130969128
    };
    public static final int[] attrsCorner = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969119,
            2130969129,
            2130969130,
            2130969131,
            2130970005
    };
    public static final int[] attrsPadding = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    /**
     * The first id here is the same as the first id of attrsBase.
     */
    public static final int[] attrsText = {
            16843173,
            16844052
    };
}
