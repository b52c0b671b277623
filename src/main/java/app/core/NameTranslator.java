package app.core;

/** Turns option names into the names a command shows and accepts, e.g. into another language. */
public interface NameTranslator {
    /** Leaves every name as it is. */
    NameTranslator IDENTITY = names -> names;

    /** The translated names, one for each given name, in the same order. */
    String[] translate(String[] names);
}
