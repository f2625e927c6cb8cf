/*
 * Exposes one shared array of twelve integer attribute identifiers.
 */
package styles;

public abstract class StyleAttrs {
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130903556, 2130903557, 2130903558,
            2130903559, 2130903560, 2130903740, 2130904062, 2130904131, 2130904142};
}
