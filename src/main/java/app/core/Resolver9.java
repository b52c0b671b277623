/*
 * Contract for a step that resolves using an AccessChecker and returns another Resolver9.
 */
package app.core;

public interface Resolver9 {
    Resolver9 resolve(AccessChecker accessChecker);
}
