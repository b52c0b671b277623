/*
 * Holds one element reference, fixed at construction.
 */
package app.core;

public class NodeHolder {
    public final ElementRef node;

    public NodeHolder(ElementRef node) {
        this.node = node;
    }
}
