package app.core;

import java.util.function.Supplier;

/**
 * Supplies a frame entry; the kind picks which. Kind 8 gives the tracked variable's type as the
 * frame maps it.
 */
public class FrameSupplier implements Supplier {
    public final FrameTracker tracker;
    public final Frame2 frame;
    public final Kind type;
    public final int kind;

    public FrameSupplier(FrameTracker tracker, Frame2 frame, Kind type, int kind) {
        this.tracker = tracker;
        this.frame = frame;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 8 maps the type through the frame. Every other kind hands back the type unchanged,
        // and no kind reads the tracker here.
        switch (kind) {
            case 8:
                return frame.apply(type);
            default:
                return type;
        }
    }
}
