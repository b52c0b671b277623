package app.core;

/** What a link along a flow edge carries: the block item it reaches, and a second value or null. */
public class LinkPayload {
    public final BlockItem item;
    public final Object extra;

    public LinkPayload(BlockItem item, Object extra) {
        this.item = item;
        this.extra = extra;
    }
}
