/*
 * A Visitor subtype that declares no members of its own.
 */
package app.core;

public interface InsnHandler extends Visitor {
}
