/*
 * Empty abstract base type that declares no fields or methods.
 */
package app.core;

public abstract class AbstractSpec {}
