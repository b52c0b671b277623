/*
 * Abstract ThrowingFrame subtype that declares no members of its own.
 */
package app.core;

public abstract class BaseRegistry extends ThrowingFrame {
}
