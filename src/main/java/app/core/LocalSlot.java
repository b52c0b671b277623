package app.core;

/**
 * A local variable slot of a method's code, with the model whose type table types it. Made from a
 * write, it is the state before it (previous) with the local index given the wrapped type.
 */
public class LocalSlot extends SlotBase {
    public int index;
    public AppModel source;
    public SlotBase previous;
    public KeyWrapper type;

    public LocalSlot() {
    }

    public LocalSlot(SlotBase previous, int index, KeyWrapper type) {
        this.previous = previous;
        this.index = index;
        this.type = type;
        // Size counts the links in the chain: a first write over null has size 1, and the next
        // write over it has size 2.
        this.size = previous == null ? 1 : previous.size + 1;
    }

    public int getIndex() {
        return index;
    }

    public int getSize() {
        return size;
    }

    /**
     * Hands the locals this chain types over to replacement, a whole frame: the latest write of a
     * local wins, and locals past the frame's end are left out.
     */
    public void replaceWith(SlotBase replacement) {
        FrameState4 frame = replacement instanceof FrameState4 ? (FrameState4) replacement : null;
        // Walks from the newest write back. The first link that is not a LocalSlot ends the walk
        // once its written bits are merged.
        for (SlotBase s = this; s != null; s = s instanceof LocalSlot ? ((LocalSlot) s).previous : null) {
            if (!(s instanceof LocalSlot)) {
                replacement.written.or(s.written);
                break;
            }
            LocalSlot link = (LocalSlot) s;
            replacement.written.set(link.index);
            // Only empty frame entries are filled, and the newest write is met first, so it wins.
            // An index past the frame's end is marked written but given no value.
            if (frame != null && link.index < frame.locals.length && frame.locals[link.index] == null
                    && link.type != null && link.type.unwrap() instanceof Item) {
                frame.locals[link.index] = FrameState4.createValue((Item) link.type.unwrap());
            }
        }
    }
}
