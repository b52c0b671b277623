package app.core;

/** The link target of an array made in a slot. */
public class Holder5 extends Holder7 {
    public Holder5(Slot slot, StackValue source) {
        // The slot is passed up as the allocation site of the link.
        super(slot, source);
    }
}
