package app.core;

/** The metadata of a Kotlin file facade: the package part that holds its top-level declarations. */
public class PropertyData {
    public final DeclarationContainer data;

    /**
     * Stores the container as given and does not check it for null.
     */
    public PropertyData(DeclarationContainer data) {
        this.data = data;
    }

    public DeclarationContainer getData() {
        return data;
    }
}
