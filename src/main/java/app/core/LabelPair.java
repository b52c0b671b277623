/*
 * Immutable holder for two Label references, first and second.
 */
package app.core;

public final class LabelPair {

    public final Label first;
    public final Label second;

    public LabelPair(Label first, Label second) {
        this.first = first;
        this.second = second;
    }
}
