package app.core;

import java.util.ArrayList;

/** A payload written for a block owner. */
public abstract class PayloadBase {
    /**
     * Set once at construction; offset is the only field that changes.
     */
    public final BlockOwner owner;
    /** Where the payload is placed in the code; its items follow on from here. */
    public int offset;

    public PayloadBase(BlockOwner owner) {
        this.owner = owner;
    }

    public abstract boolean isSameAs(PayloadBase payloadBase, NodeVisitor nodeVisitor);

    public abstract int getCount();

    public abstract int getSize();

    public abstract int getWidth();

    public abstract int sizeFor(NodeVisitor nodeVisitor);

    public abstract void addItemsTo(NodeVisitor nodeVisitor, ArrayList arrayList);
}
