package app.core;

/**
 * Declares no members; TypeParamWriter prints it with the toString it inherits.
 */
public class TypeParamNode {
}
