package app.core;

/**
 * No members of its own; ReferenceExpression holds one as its referent.
 */
public class Referent {
}
