/*
 * Groups fixed integer resource ids into five public static arrays that callers read by name. The
 * class is abstract and has only static fields, so it serves as a holder and is never built on its
 * own.
 */
package app.attr;

public abstract class ResourceIds {
    public static final int[] baseAttrs = new int[]{16843173, 16843551, 16844359, 2130968620, 2130969186};
    public static final int[] themeAttrs = new int[]{2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076};
    public static final int[] colorAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969068, 2130969077, 2130969078, 2130969079, 2130969794};
    public static final int[] textAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Its first id is the same as the first entry of baseAttrs.
     */
    public static final int[] iconAttrs = new int[]{16843173, 16844052};
}
