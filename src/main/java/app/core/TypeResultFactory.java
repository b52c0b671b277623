package app.core;

/** The ClassResultFactory under the name ReferenceResolver2's name lookups use. */
public class TypeResultFactory extends ClassResultFactory {
    /**
     * Shared instance for lookups to use instead of making their own.
     */
    public static final TypeResultFactory CREATE = new TypeResultFactory();
}
