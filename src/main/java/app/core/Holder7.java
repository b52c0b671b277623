package app.core;

/**
 * What a value's contents are linked to: the allocation site (an allocation or a slot), its type
 * name once known, and the value it was made from when that is known instead.
 */
public class Holder7 {
    public final Object site;
    public String typeName;
    /**
     * Not final, unlike site, so it can be replaced after construction.
     */
    public StackValue source;
    /** The contents walk of the value linked here, once it is done. */
    public Holder8 contents;

    public Holder7(Object site, StackValue source) {
        this.site = site;
        this.source = source;
    }

    /**
     * Replaces any walk attached before it; the last walk attached wins.
     */
    public void attach(Holder8 contents) {
        this.contents = contents;
    }
}
