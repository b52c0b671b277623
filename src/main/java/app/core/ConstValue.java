package app.core;

/**
 * Declares no members; everything comes from Definition.
 */
public class ConstValue extends Definition {
}
