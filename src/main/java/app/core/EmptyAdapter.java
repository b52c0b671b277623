/*
 * Adds no members of its own and relies entirely on what ProcessListener provides.
 */
package app.core;

public class EmptyAdapter implements ProcessListener {
}
