package app.core;

/** A mark put on a node; key is the descriptor of the type it names, when it names one. */
public class Mark {
    /**
     * Mutable, and null after the no-argument constructor, as for marks that name no type.
     */
    public String key;

    public Mark() {
    }

    public Mark(String key) {
        this.key = key;
    }
}
