package app.core;

/** The position of a whole method, for diagnostics about the method rather than one line of it. */
public class PositionImpl extends Position {
    public final MethodRef method;

    public PositionImpl(MethodRef method) {
        // The line is always -1, so a method position never names a line.
        super(-1);
        this.method = method;
    }

    @Override
    public String toString() {
        // This prints the method's name followed by its descriptor, for example run()V. Without a
        // method it prints <unknown>.
        return method == null ? super.toString() : method.name + method.desc;
    }
}
