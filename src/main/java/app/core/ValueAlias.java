package app.core;

/**
 * A value that stands for another value.
 */
public class ValueAlias extends Value {
}
