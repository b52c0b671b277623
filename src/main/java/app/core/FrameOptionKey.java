package app.core;

/** Load options of video frames. */
public class FrameOptionKey {
    /** The time in microseconds of the frame to take; -1 lets the decoder pick one. */
    public static final Option<Long> FRAME_POSITION =
            Option.memory("com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.TargetFrame", -1L);
}
