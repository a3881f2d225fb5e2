/*
 * Holds named integer arrays of attribute identifiers and one mutable int, all as public static
 * fields with no behaviour of their own.
 */
package app.styleables;

public abstract class StyleIds
{
    /**
     * Has no initializer, so it starts at 0 until some caller assigns it.
     */
    public static int scratch;
    /**
     * The arrays are public and not final, so any caller can replace or change them; the first
     * value here is also the first of iconAttrs.
     */
    public static int[] colorAttrs = {
        16843173,
        16843551,
        16844359,
        2130968628,
        2130969212,
    };
    public static int[] sizeAttrs = {
        2130969107,
        2130969108,
        2130969109,
        2130969110,
        2130969111,
        2130969112,
        2130969113,
    };
    public static int[] paddingAttrs = {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969105,
        2130969114,
        2130969115,
        2130969116,
        2130969829,
    };
    public static int[] textAttrs = {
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
        16844051,
    };
    public static int[] iconAttrs = {
        16843173,
        16844052,
    };
    /**
     * Its first entry is the only entry of labelAttrs.
     */
    public static int[] layoutAttrs = {
        16842948,
        16842987,
        16842993,
        2130969063,
        2130969064,
        2130969065,
        2130969066,
        2130969067,
        2130969223,
        2130969537,
        2130969597,
        2130969612,
    };
    public static int[] labelAttrs = {
        16842948,
    };
}
