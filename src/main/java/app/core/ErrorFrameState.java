package app.core;

/**
 * The state of a frame after an instruction that cannot run in it: an error frame made while
 * checking an instruction.
 */
public class ErrorFrameState extends FrameError {
    public ErrorFrameState(String message) {
        super(message);
    }

    /** How a value type is named in messages; the second argument is not used. */
    public static String describe(ValueType type, int unused) {
        // String.valueOf gives "null" for a null type instead of throwing; the int is ignored.
        return String.valueOf(type);
    }
}
