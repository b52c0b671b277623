package app.core;

/** The call context of a frame: what frame providers bind their call targets in. */
public class FrameContext extends CallContext implements FrameConfig {
}
