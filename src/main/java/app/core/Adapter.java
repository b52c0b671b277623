/*
 * Listener implementation with no members of its own; neither constructor stores anything,
 * including the given Owner.
 */
package app.core;

public class Adapter implements Listener {
    public Adapter() {
    }

    public Adapter(Owner owner) {
    }
}
