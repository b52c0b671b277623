package app.core;

import java.util.function.Consumer;

/**
 * Takes a frame entry; the kind picks what is done with it. Kind 7 takes a variable seen again and
 * merges the type the frame maps for it into the tracker.
 */
public class FrameConsumer implements Consumer {
    public final FrameTracker tracker;
    public final Frame2 frame;
    public final Kind type;
    public final int kind;

    public FrameConsumer(FrameTracker tracker, Frame2 frame, Kind type, int kind) {
        this.tracker = tracker;
        this.frame = frame;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        switch (kind) {
            case 7:
                // The item must be a CapturedVariable. The type is mapped through the frame first,
                // so a kind 6 frame remaps it.
                tracker.merge((CapturedVariable) item, frame.apply(type));
                break;
            default:
                // Any other kind ignores the item.
                break;
        }
    }
}
