package app.core;

/**
 * No members are declared.
 */
public class CompiledElement {
}
