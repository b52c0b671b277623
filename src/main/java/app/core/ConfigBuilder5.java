/*
 * Adds configuration flags to the holder of its current target.
 */
package app.core;

public class ConfigBuilder5 extends ConfigFlagParser {
    public ConfigTarget target;
    public ClassDef source;
    public ClassDef parent;
    public EncodedName pendingHead;
    public FieldNode2 pendingTail;
    public FlagHolder cursor;

    public ConfigBuilder5(Graph graph) {
        super(graph);
    }

    @Override
    public final void addFlags(int flags) {
        // The holder must be a FlagHolder, and bits are ORed into both flags and addedFlags, so
        // adding 0x1 then 0x4 leaves addedFlags at 0x5.
        FlagSet holder = (FlagHolder) this.target.holder;
        holder.flags |= flags;
        holder.addedFlags = flags | holder.addedFlags;
    }
}
