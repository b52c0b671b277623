/*
 * A single-method contract that reports whether an object is valid.
 */
package app.core;

public interface Validatable {
   boolean isValid();
}
