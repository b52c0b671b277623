package app.core;

/**
 * Reads a method's generic signature: its parameter, return and exception types replace the
 * erased ones where the signature gives them, and its type parameters are collected.
 */
public class DefaultBodyContext extends ArrayLayoutNode {
    public DefaultBodyContext(ArrayLocator parent, ArrayLocator locator, ExprType[] parameterTypes,
            ExprType[] returnType, ExprType[] exceptionTypes) {
        // This adds no behavior; the three type arrays are handed to ArrayLayoutNode as given.
        super(parent, locator, parameterTypes, returnType, exceptionTypes);
    }
}
