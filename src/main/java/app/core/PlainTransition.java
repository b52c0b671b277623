/*
 * Declares a final BaseTransition subtype that adds nothing of its own.
 */
package app.core;

public final class PlainTransition extends BaseTransition {}
