package app.core;

/** Tells whether an item (a class type or a method reference) was pruned from the program. */
public interface InstructionPredicate {
    boolean test(Object item);
}
