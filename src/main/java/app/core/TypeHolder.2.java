package app.core;

public class TypeHolder extends HolderBase {
    /**
     * The source is ignored, and the base class is built through its no-argument constructor.
     */
    public TypeHolder(HolderSource source) {

    }
}
