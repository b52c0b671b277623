/*
 * Binds `Typed` to `MarkedValue` and adds no members of its own.
 */
package app.core;

public class TypedMarker implements Typed<MarkedValue> {}
