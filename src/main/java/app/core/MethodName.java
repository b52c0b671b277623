package app.core;

/** The name of a method, as an interned string. */
public class MethodName extends MemberName {
    public MethodName(String value) {
        // All state lives in MemberName; this class adds only the type.
        super(value);
    }
}
