package app.core;

/** One frame of a dependency resolution: the value resolved in it. */
public class ResolutionFrame {
    /**
     * Starts null and stays null until the frame's resolution sets it.
     */
    public Object value;
}
