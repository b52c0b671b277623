/*
 * A SelfDescribedMember that is its own SelfDescribing view: getSelf returns this, and
 * getDescriptor returns source.toEdge().
 */
package app.core;

public final class SelfDescribingNode extends SelfDescribedMember implements SelfDescribing {
    @Override
    public final Edge getDescriptor() {
        return source.toEdge();
    }

    @Override
    public final SelfDescribingNode getSelf() {
        return this;
    }

    public SelfDescribingNode(OwnerEdge owner, Binding descriptor) {
        super(owner, descriptor);
    }
}
