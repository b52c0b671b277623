/*
 * Pairs a slot and block, passed on to MergeRef with a null third argument, with a parent LineInfo
 * and start and end values.
 */
package app.core;

public final class SlotInfo extends MergeRef {
    
    public final LineInfo parent;
    
    public final int start;
    
    public final int end;
    
    public SlotInfo(int slot, Block block, LineInfo line, int start, int end) {
        super(slot, block, null);
        this.parent = line;
        this.start = start;
        this.end = end;
    }
}
