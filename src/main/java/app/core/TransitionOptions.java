package app.core;

/** A field of a program class as a reference points at it: definition is the field's binding. */
public class TransitionOptions {
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public Binding definition;
}
