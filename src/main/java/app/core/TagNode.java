package app.core;

/**
 * A tag variant; tags sort by their order value.
 */
public abstract class TagNode implements Comparable<TagNode> {
    public abstract int getOrder();

    @Override
    public int compareTo(TagNode other) {
        // Integer.compare rather than subtraction, so extreme orders cannot overflow the sign.
        return Integer.compare(getOrder(), other.getOrder());
    }
}
