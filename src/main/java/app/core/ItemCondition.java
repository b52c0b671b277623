package app.core;

public interface ItemCondition {
    /**
     * True when the item satisfies this condition within the given group.
     */
    boolean matches(ItemGroup group, ItemRef item);
}
