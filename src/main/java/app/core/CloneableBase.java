/*
 * Abstract base whose subclasses inherit Cloneable, so Object.clone can copy them.
 */
package app.core;

public abstract class CloneableBase implements Cloneable {
}
