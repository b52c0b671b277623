package app.core;

/**
 * Base of the message builders. A builder nested in another tells its parent when it changes
 * after it was built, so that the parent builds again.
 */
public abstract class AbstractBuilder<M, B> {
    public BuilderParent builderParent;
    public boolean isClean;

    public AbstractBuilder(BuilderParent builderParent) {
        this.builderParent = builderParent;
    }

    public void onBuilt() {
        if (builderParent != null) {
            isClean = true;
        }
    }

    // Whether every required field of the message being built is set.
    public abstract boolean isInitialized();

    public final void onChanged() {
        if (isClean && builderParent != null) {
            builderParent.markDirty();
            isClean = false;
        }
    }
}
