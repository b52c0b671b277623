package app.core;

/** Options as a builder makes them: the resources, strings, annotations and app info they hold. */
public class OptionsBundle {
    public final Object resources;
    public final Object strings;
    public final Object annotations;
    public final Object appInfo;
    /** The options these extend; null for a top-level set. */
    public final OptionsBundle parent;

    /**
     * Each field holds exactly the reference passed in; nothing is checked or copied.
     */
    public OptionsBundle(Object resources, Object strings, Object annotations, Object appInfo, OptionsBundle parent) {
        this.resources = resources;
        this.strings = strings;
        this.annotations = annotations;
        this.appInfo = appInfo;
        this.parent = parent;
    }
}
