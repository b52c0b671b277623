/*
 * Abstract subclass of Environment2 that declares no members of its own.
 */
package app.core;

public abstract class AbstractCodeBase extends Environment2 {
}
