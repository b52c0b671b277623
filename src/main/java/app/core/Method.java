package app.core;

/** The method a pass is working on, with the factory that makes the dex items its code names. */
public class Method {
    public Attributes2 factory;
    /** Makes the classes that the rewritten code of the method calls. */
    public SyntheticItems builder;

    public Method(Attributes2 factory) {
        this.factory = factory;
        // Each method gets its own builder over the same factory it keeps.
        this.builder = new SyntheticItems(factory);
    }
}
