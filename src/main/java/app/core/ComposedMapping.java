package app.core;

/** The mapping that applies a first mapping and then the next target. */
public class ComposedMapping extends MappingTarget {
    public final DefaultMapping first;
    public final MappingTarget next;

    /**
     * Both are fixed at construction; first is applied before next.
     */
    public ComposedMapping(DefaultMapping first, MappingTarget next) {
        this.first = first;
        this.next = next;
    }
}
