package app.core;

/** What a check of changed classes reads: the program's class definitions. */
public class ClassChangeContext {
    public final ClassDefinitions definitions;

    public ClassChangeContext(ClassDefinitions definitions) {
        // Set once; the definitions are read through this field.
        this.definitions = definitions;
    }
}
