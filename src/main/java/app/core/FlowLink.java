package app.core;

/** A reference to a synthesized item as recorded for its class: the item and its synthesizing context. */
public class FlowLink {
    /**
     * Plain holder with no equals, so links compare by identity.
     */
    public final Object reference;
    public final FlowContext info;

    public FlowLink(Object reference, FlowContext info) {
        this.reference = reference;
        this.info = info;
    }
}
