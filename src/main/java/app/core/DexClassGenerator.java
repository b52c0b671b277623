package app.core;

/** Generates the code of a class for an item factory and a method region. */
public interface DexClassGenerator {
    /**
     * One abstract method, so a lambda can implement this interface.
     */
    StackCode generateClass(ItemFactory factory, MethodRef region);
}
