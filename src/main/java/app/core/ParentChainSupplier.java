/*
 * Supplier of a ParentChain, called with no arguments.
 */
package app.core;

public interface ParentChainSupplier {
    ParentChain get();
}
