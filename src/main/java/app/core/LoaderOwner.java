package app.core;

/** Owns the context that loads its values. */
public class LoaderOwner {
    /**
     * Fixed at construction; the owner never replaces it.
     */
    public final ActionContext loader;

    public LoaderOwner(ActionContext loader) {
        this.loader = loader;
    }
}
