package app.core;

/** Gives the chain that collected fields are appended to. */
public interface ChainSupplier {
    ParentChain get();
}
