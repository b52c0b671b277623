/*
 * Combines with a second merge under a context, returning a TypeMerge.
 */
package app.core;

public interface TypeMerge {
    TypeMerge merge(ActionContext first, TypeMerge second);
}
