/*
 * Final implementation of BooleanMatcher that declares no state or methods of its own.
 */
package app.core;

public final class BooleanMatcherImpl implements BooleanMatcher {}
