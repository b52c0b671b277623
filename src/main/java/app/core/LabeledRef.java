package app.core;

/** A reference that can carry a label. */
public abstract class LabeledRef {
    public abstract void setLabel(String label);

    public abstract void clearLabel();

    /**
     * resolve and copy both give a LabeledRef, so their results can be labelled again.
     */
    public abstract LabeledRef resolve();

    public abstract LabeledRef copy();
}
