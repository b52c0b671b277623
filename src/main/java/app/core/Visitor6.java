/*
 * Listener that adds a single callback receiving a Binding.
 */
package app.core;

public interface Visitor6 extends HookListener {
    void visit(Binding binding);
}
