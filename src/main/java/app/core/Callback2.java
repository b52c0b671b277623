/*
 * Declares one callback taking a value and an instruction visitor.
 */
package app.core;

public interface Callback2 {
    void handle(Object value, InsnVisitor visitor);
}
