/*
 * Outcome subtype with no members of its own; all behaviour comes from Outcome.
 */
package app.core;

public final class ScriptFrame extends Outcome {
}
