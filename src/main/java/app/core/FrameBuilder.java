package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the class-file code of a method: each node emits the instructions made for it, in order,
 * and the node each instruction was made for is kept at the same position.
 */
public class FrameBuilder {
    /** The app the code is built for: its factory makes the members the instructions name. */
    public Context4 context;
    public final List<Object> instructions = new ArrayList<>();
    public final List<Object> sources = new ArrayList<>();

    public void emit(Object instruction, Object source) {
        instructions.add(instruction);
        sources.add(source);
    }
}
