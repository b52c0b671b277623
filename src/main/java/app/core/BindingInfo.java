package app.core;

/**
 * The metadata a bound member carries: a function's (an Item2) or a property's (a parsed field
 * declaration). A member without metadata carries NONE, which is neither.
 */
public interface BindingInfo {
    /**
     * Overrides nothing, so isItem is false and both as-methods return null.
     */
    BindingInfo NONE = new BindingInfo() {
    };

    default boolean isItem() {
        return false;
    }

    default Item2 asItem() {
        return null;
    }

    default ParsedFieldDeclaration asDeclaration() {
        return null;
    }
}
